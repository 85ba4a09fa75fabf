/*
 * Tests the back-key exit flow. The back key reaches AdManager.exitGame and the quit dialog.
 * Cancel leaves the activity running. Quit shows the exit video when AD_10 allows, finishes the
 * activity and asks the runtime to exit. quit() installs a SecurityManager whose checkExit throws,
 * so the exit becomes a caught exception carrying its status, and allowExit removes it after each
 * test.
 */
package com.game.app;

import static com.game.app.GameRun.shown;
import static com.game.app.GameRun.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;

import com.game.ad.sdk.AdManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class GameExitTest {

    @Test
    public void backKeyAsksCancelKeepsTheGameAndQuitShowsTheExitVideo() throws Exception {
        // AD_10 at 100 is expected to show the exit video on quit; the second test sets it to 0 to
        // compare.
        GameActivity activity = start("{\"AD_10\": 100}");
        // the first load runs 2 s after the first start in this JVM, which may be another test's
        AdManager.loadRewardVideoAd2();

        pressBack(activity);
        click(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());

        pressBack(activity);
        assertEquals(0, quit());
        // Exit status 0 is expected, with video 1000004934 shown before it; HNAd plays a video
        // through at once, so the exit comes within the same click.
        assertEquals(Collections.singletonList("REWARDVIDEO 1000004934"), shown());
        // The activity already counts as finishing, so finish() is called before the exit request,
        // since the exception stops everything after that request.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void quitWithAZeroExitSwitchEndsAtOnce() throws Exception {
        GameActivity activity = start("{\"AD_10\": 0}");
        AdManager.loadRewardVideoAd2(); // ready, and still not shown

        pressBack(activity);
        assertEquals(0, quit());
        // The video was ready yet is not shown, so AD_10 at 0 alone holds it back.
        assertEquals(Collections.emptyList(), shown());
        assertTrue(activity.isFinishing());
    }

    private static void pressBack(GameActivity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    private static void click(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // An AlertDialog delivers a button's click listener through a posted message, so the main
        // looper must be idled before the listener, and any exit it asks for, can run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the dialog's quit button and returns the status that the game exits with. */
    private static int quit() {
        // checkPermission is overridden empty so that installing this manager, and everything the
        // test does while it is active, is not refused; only checkExit changes.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // Throwing here stops the exit before the JVM ends, and the exception unwinds out
                // of the idled click back to quit().
                throw new Exit(status);
            }
        });
        try {
            click(DialogInterface.BUTTON_POSITIVE);
        } catch (Exit exit) {
            return exit.status;
        }
        // Reached only when the click finished without asking to exit; the return after it is
        // there only because the method must return a value.
        fail("the game did not exit");
        return -1;
    }

    @After
    public void allowExit() {
        // Runs after every test, a failing one included, so the throwing manager never outlives
        // the test that set it.
        System.setSecurityManager(null);
    }

    /**
     * Extends SecurityException, the type checkExit is declared to throw, so it passes unchecked
     * out of the exit call.
     */
    private static class Exit extends SecurityException {
        final int status;

        Exit(int status) {
            this.status = status;
        }
    }
}
