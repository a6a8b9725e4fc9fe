// Stand-in for the Appnext ad SDK's interstitial: no ad service; it loads, later, when online.
package com.appnext.ads.interstitial;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.appnext.core.callbacks.OnAdError;

public class Interstitial {
    private final Context context;
    private OnAdError onAdError;
    private boolean loaded;

    /**
     * This stub ignores the placement id, whereas Appnext uses it to choose which ads to request.
     */
    public Interstitial(Context context, String placementId) {
        this.context = context;
    }

    public void setOnAdErrorCallback(OnAdError onAdError) {
        this.onAdError = onAdError;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
            loaded = network != null && network.isConnected();
            if (!loaded && onAdError != null) {
                onAdError.adError("No network");
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void showAd() {
        Log.i("Appnext", "interstitial shown");
        loaded = false;
    }
}
