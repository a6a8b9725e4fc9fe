// Stand-in for the StartApp ad SDK's ads: no ad service; each call logs what it did.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class StartAppAd {
    public StartAppAd(Context context) {
    }

    public static void showSplash(Activity activity, Bundle savedInstanceState) {
        Log.i("StartApp", "splash shown");
    }

    public void showAd() {
        Log.i("StartApp", "ad shown");
    }

    public void loadAd() {
        Log.i("StartApp", "ad loaded");
    }

    public void onBackPressed() {
        Log.i("StartApp", "back pressed");
    }
}
