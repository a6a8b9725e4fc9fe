/*
 * Robolectric tests that drive the Pokemon activity through the Start helpers. They check which
 * image is shown and count the log lines written by the ad SDK stubs. The stubs log a fixed text
 * for each ad call, so counting exact messages shows which ad path ran.
 */
package us.veltano.pokemongoguide;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static us.veltano.pokemongoguide.Start.*;

import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PokemonTest {
    /**
     * Counts the log entries whose message equals the text exactly. The log builds up over the
     * whole test, so the count covers every activity started in that test.
     */
    private static long logged(String message) {
        return ShadowLog.getLogs().stream().filter(log -> log.msg.equals(message)).count();
    }

    @Test
    public void startShowsFirstImage() {
        assertEquals("a1", shown(start("")));
    }

    @Test
    public void nextFollowsDisplayOrderAndWraps() {
        Pokemon activity = start("");
        String seen = "";
        for (int i = 0; i < 28; i++) {
            step(activity, 'n');
            seen += shown(activity) + " ";
        }
        // The display order is not numeric: a19 never appears, and a28 and a29 come between a21
        // and a22. The 28th click lands on a1 again, so the cycle holds 28 images.
        assertEquals("a2 a3 a4 a5 a6 a7 a8 a9 a10 a11 a12 a13 a14 a15 a16 a17 a18 a20 a21 a28 a29 a22 a26 a24 a25 a27 a23 a1 ", seen);
    }

    @Test
    public void previousFromFirstWrapsToLast() {
        // A single previous click from a1 wraps to a23, the last image in the display order traced
        // above.
        assertEquals("a23", shown(start("p")));
    }

    @Test
    public void fifthClicksOfEitherButtonShowLoadedAppnextAd() {
        start("nnpn");
        assertEquals(0, logged("interstitial shown"));
        start("nnpnpnnnnp");
        // The count covers both activities. The first one's four clicks log nothing. The second
        // one's ten clicks, with n and p mixed, log at the 5th and 10th click, for 2 in all.
        assertEquals(2, logged("interstitial shown"));
        assertEquals(0, logged("ad shown"));
    }

    @Test
    public void offlineAppnextErrorAndFifthClickShowStartAppAds() {
        // With no active network, the Interstitial stub's deferred load reports "No network"
        // through its error callback.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Pokemon activity = start("nnnn");
        // Only the "ad shown" count is checked: 1 after four offline clicks, rising to 3 after the
        // fifth click.
        assertEquals(1, logged("ad shown"));
        step(activity, 'n');
        assertEquals(3, logged("ad shown"));
    }

    @Test
    public void backReachesStartAppThenFinishes() {
        // Pressing back makes the StartApp stub log "back pressed", and the activity then
        // finishes.
        Pokemon activity = start("b");
        assertEquals(1, logged("back pressed"));
        assertTrue(activity.isFinishing());
    }
}
