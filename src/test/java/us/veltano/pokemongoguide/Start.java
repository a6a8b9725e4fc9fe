/*
 * Helpers that create the Pokemon activity with Robolectric and replay one character per step. An
 * 'n' clicks button2, 'b' presses back, and any other character clicks button1. After each step
 * the main looper is idled, so posted work has run before anything is checked. shown names the
 * resource behind imageView1's drawable. The run test replays the -Dsteps property and prints each
 * step with its image.
 */
package us.veltano.pokemongoguide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Starts the app and takes the -Dsteps: n next, p previous, b back. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    static Pokemon start(String steps) {
        Pokemon activity = Robolectric.setupActivity(Pokemon.class);
        for (char step : steps.toCharArray()) {
            step(activity, step);
        }
        return activity;
    }

    static void step(Activity activity, char step) {
        if (step == 'b') {
            activity.onBackPressed();
        } else {
            // Any character other than 'b' or 'n' clicks button1, just as 'p' does.
            activity.findViewById(step == 'n' ? R.id.button2 : R.id.button1).performClick();
        }
        // Idling runs tasks posted to the main looper, such as the Interstitial stub's deferred
        // load. Without it, a later isAdLoaded check would still see the old state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String shown(Activity activity) {
        ImageView image = activity.findViewById(R.id.imageView1);
        // Turns the drawable's source resource id into its entry name, for example "a1". This
        // needs a drawable that Robolectric created from a resource id.
        return activity.getResources().getResourceEntryName(shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void run() {
        // Sends log output to stdout, so the ad stubs' messages print between the step lines.
        ShadowLog.stream = System.out;
        Pokemon activity = start("");
        // When -Dsteps is absent the loop does nothing, and only the finishing line prints.
        for (char step : System.getProperty("steps", "").toCharArray()) {
            step(activity, step);
            System.out.println(step + ": " + shown(activity));
        }
        System.out.println("finishing: " + activity.isFinishing());
    }
}
