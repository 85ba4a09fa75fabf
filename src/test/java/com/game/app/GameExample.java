/*
 * Manual demo with no assertions. It launches GameActivity through Robolectric and lets 8 s of
 * main-looper time pass, so the delayed startup work has run. It then calls each AdInterface entry
 * in the order a session might, and prints TranslateCH results for a few sample strings.
 * ShadowLog.stream echoes every android.util.Log line to standard output, and that output is what
 * to read; the test passes whenever nothing throws.
 */
package com.game.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.game.ad.AdInterface;
import com.game.ch.TranslateCH;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * Starts the game as Android does and plays the Unity scripts' part once, printing the log. Run it
 * as the README says: mvn -B test -Dtest=GameExample -Dhn.custom.data=stubs/custom-data.json
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

    @Test
    public void play() {
        // Set before the activity starts, so the startup log lines are echoed too.
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(GameActivity.class).setup();
        // 8 s is past the 2 s delay of the video loads, so the shows below find loaded ads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));

        AdInterface.showBanner(0);
        AdInterface.showBanner(1);
        AdInterface.ShowInterstitial("1-2");
        AdInterface.ShowRewardedVideo("1");
        AdInterface.showNative("1");
        AdInterface.showInGameIconAd();
        AdInterface.hideNative();
        AdInterface.hideIngameIconAd();
        AdInterface.hideBanner();
        for (String text : new String[]{"Loading...", "<b>Lava</b>", "Lv.12", "CHOOSE YOUR AVATAR"}) {
            System.out.println(text + " -> " + TranslateCH.getText(text));
        }
    }
}
