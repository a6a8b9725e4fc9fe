package us.veltano.pokemongoguide;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.core.callbacks.OnAdError;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

/**
 * Shows a cyclic gallery of 28 images with previous and next buttons, and shows an interstitial ad
 * on every fifth tap of either button.
 */
public class Pokemon extends Activity {
    Interstitial interstitialAd;
    private ImageView next, previous, image;
    /**
     * Drawable ids in display order; the order here, not the number in each resource name, decides
     * which image comes next.
     */
    private int[] arr  = new int[28];
    private StartAppAd startAppAd = new StartAppAd(this);
    /**
     * Shared by both buttons, so taps of previous and next add to the same count toward the ad.
     */
    int clickcount = 0;

    {

        arr[0] = R.drawable.a1;
        arr[1] = R.drawable.a2;
        arr[2] = R.drawable.a3;
        arr[3] = R.drawable.a4;
        arr[4] = R.drawable.a5;
        arr[5] = R.drawable.a6;
        arr[6] = R.drawable.a7;
        arr[7] = R.drawable.a8;
        arr[8] = R.drawable.a9;
        arr[9] = R.drawable.a10;
        arr[10] = R.drawable.a11;
        arr[11] = R.drawable.a12;
        arr[12] = R.drawable.a13;
        arr[13] = R.drawable.a14;
        arr[14] = R.drawable.a15;
        arr[15] = R.drawable.a16;
        arr[16] = R.drawable.a17;
        arr[17] = R.drawable.a18;
        arr[18] = R.drawable.a20;
        arr[19] = R.drawable.a21;
        arr[20] = R.drawable.a28;
        arr[21] = R.drawable.a29;
        arr[22] = R.drawable.a22;
        arr[23] = R.drawable.a26;
        arr[24] = R.drawable.a24;
        arr[25] = R.drawable.a25;
        arr[26] = R.drawable.a27;
        arr[27] = R.drawable.a23;




    }
    /**
     * Kept within 0 to arr.length - 1 by the wraparound in each click handler, which
     * showCurrentImage relies on.
     */
    private int index = 0; // start from the first image

    /**
     * Below API 14, interstitialAd is never created in onCreate, so the version check must come
     * before any use of it. On API 14 and up, the Appnext ad is preferred and StartApp is the
     * fallback when none is loaded. Each branch reloads after showing so the next call has an ad
     * ready.
     */
    private void showAd() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            if (interstitialAd.isAdLoaded()) {
                interstitialAd.showAd();
                interstitialAd.loadAd();
            } else {
                startAppAd.showAd();
                startAppAd.loadAd();
                interstitialAd.loadAd();
            }
        } else {
            startAppAd.showAd(); // show the ad
            startAppAd.loadAd(); // load the next ad
        }
    }

        @Override
    public void onBackPressed() {
        // Lets StartApp handle the back press before the activity finishes.
        startAppAd.onBackPressed();
        super.onBackPressed();
    }

    @Override
    protected  void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Initializes StartApp before the splash and any StartAppAd call in this activity.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        StartAppAd.showSplash(this, savedInstanceState);
        setContentView(R.layout.pokemon);

        // ads
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            interstitialAd = new Interstitial(this, "YOUR_APPNEXT_PLACEMENT_ID");
            interstitialAd.loadAd();
            // If the Appnext ad fails to load, a StartApp ad is shown in its place.
            interstitialAd.setOnAdErrorCallback(new OnAdError() {
                @Override
                public void adError(String error) {
                    startAppAd.showAd(); // show the ad
                    startAppAd.loadAd(); // load the next ad
                }
            });
        }
            previous = findViewById(R.id.button1);
            next = findViewById(R.id.button2);
            image = findViewById(R.id.imageView1);

            previous.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    index--;
                    // Example: at index 0, a tap makes index -1, which wraps to 27, the last of
                    // the 28 images.
                    if (index == -1) // if it is the first image,
                    {
                        index = arr.length - 1; // display  the last
                    }
                    showCurrentImage();
                    // Counted after the image changes, so the 5th, 10th and 15th taps show an ad
                    // over the new image.
                    clickcount++;
                    if (clickcount % 5 == 0) {
                        showAd();
                    }
                }
            });

            next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    index++;
                    // Example: at index 27, a tap makes index 28, which equals arr.length and
                    // wraps to 0.
                    if (index == arr.length) // if it is the last image,
                    {
                        index = 0; // display the first
                    }
                    showCurrentImage();
                    clickcount++;
                    if (clickcount % 5 == 0) {
                        showAd();
                    }
                }
            });

            // index starts at 0, so the first entry of arr shows on launch; image must already be
            // found above.
            showCurrentImage(); // show the first image
        }

        /**
         * Needs image to be assigned in onCreate and index to be within the bounds of arr.
         */
        private void  showCurrentImage(){
        image.setImageResource(arr[index]);
        }




    }
