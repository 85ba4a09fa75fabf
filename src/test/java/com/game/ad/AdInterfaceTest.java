/*
 * Robolectric tests that launch GameActivity with chosen custom data through GameRun.start and
 * then call AdInterface as the game's scripts would. Results are read back from the log lines
 * written by HNAd and UnityPlayer, so every assertion names an ad type and placement id that was
 * shown or toggled. Timed behaviour, the banner refresh and the automatic interstitial, is driven
 * by moving the main looper's clock. The log capture spans a whole test, so a test that starts the
 * game twice sees both runs' lines.
 */
package com.game.ad;

import static com.game.app.GameRun.advance;
import static com.game.app.GameRun.logs;
import static com.game.app.GameRun.onScreen;
import static com.game.app.GameRun.screen;
import static com.game.app.GameRun.shown;
import static com.game.app.GameRun.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.game.ad.sdk.AdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The game's scripts calling the ad entry points once the game has started. */
@RunWith(RobolectricTestRunner.class)
public class AdInterfaceTest {
    /** Every chance at 100, no interstitial cool-down, automatic interstitial every 60 s. */
    private static final String ALL_ON = "{\"AD_0\": 100, \"AD_1\": 100, \"AD_2\": 100, \"AD_3\": 60, \"AD_5\": 100,"
            + " \"AD_6\": 0, \"AD_7\": 100, \"AD_8\": 100, \"AD_9\": 100, \"AD_11\": 1}";

    @Test
    public void interstitialPlacementsShowTheirAds() throws Exception {
        start(ALL_ON);
        // the first load runs 2 s after the first start in this JVM, which may be another test's
        AdManager.loadFullVideoAd();
        // Eight calls are expected to produce five shows, listed in the order they happen.
        for (String code : new String[]{"1-2", "2", "3-3", "3-2", "3-1", "2-4", "3-4", "1-1"}) {
            AdInterface.ShowInterstitial(code);
        }
        assertEquals(Arrays.asList("INTERSTITIAL 1000004919", "INTERSTITIAL 1000004931", "INTERSTITIAL 1000004932",
                "INTERSTITIAL 1000004932", "FULLVIDEO 1000004913"), shown());
    }

    @Test
    public void rewardedVideoSendsRewardSuccessToUnity() throws Exception {
        start(ALL_ON);
        // the first load runs 2 s after the first start in this JVM, which may be another test's
        AdManager.loadRewardVideoAd();
        AdInterface.ShowRewardedVideo("1");
        // HNAd plays a rewarded video to its end and grants the reward straight away, so exactly
        // one reward_success message to EventSystem's set_verticalAxis is expected.
        assertEquals(Collections.singletonList("EventSystem set_verticalAxis reward_success"),
                logs("UnityPlayer", "UnitySendMessage "));
    }

    @Test
    public void bannersShowReshowEvery30SecondsAndHide() throws Exception {
        start(ALL_ON);
        AdInterface.showBanner(0);
        AdInterface.showBanner(1);
        assertEquals(2, Collections.frequency(screen(), "BANNER 1000004915 true"));
        // Advancing 30 s fires the banner refresh once, giving a third show; both showBanner
        // positions log the same id, 1000004915.
        advance(30);
        assertEquals(3, Collections.frequency(screen(), "BANNER 1000004915 true"));

        AdInterface.hideBanner();
        // One hideBanner is expected to log setVisibility false twice for this id.
        assertEquals(2, Collections.frequency(screen(), "BANNER 1000004915 false"));
        // a hidden banner stays hidden: the timer is stopped
        advance(30);
        assertEquals(3, Collections.frequency(screen(), "BANNER 1000004915 true"));
    }

    @Test
    public void nativeAdsShowByCodeAndHide() throws Exception {
        start(ALL_ON);
        AdInterface.showNative("1");
        assertTrue(onScreen("FEED 1000004914"));
        AdInterface.showNative("2");
        assertTrue(onScreen("FEED 1000004933"));

        // One hideNative is expected to turn off both feeds; onScreen judges each id by its latest
        // showAd or setVisibility line, so a later false wins over an earlier show.
        AdInterface.hideNative();
        assertFalse(onScreen("FEED 1000004914"));
        assertFalse(onScreen("FEED 1000004933"));
    }

    @Test
    public void iconAdShowsAndHides() throws Exception {
        start(ALL_ON);
        AdInterface.showInGameIconAd();
        assertTrue(onScreen("FEED 1000004917"));
        AdInterface.hideIngameIconAd();
        assertFalse(onScreen("FEED 1000004917"));
    }

    @Test
    public void automaticInterstitialComesAfterAd3SecondsUntilStopped() throws Exception {
        start(ALL_ON);
        AdManager.autoShowInterstitialAd();
        // AD_3 is 60 in ALL_ON: at 59 s nothing has shown yet, and the 60th second brings exactly
        // one interstitial.
        advance(59);
        assertEquals(Collections.emptyList(), interstitials());
        advance(1);
        assertEquals(Collections.singletonList("INTERSTITIAL 1000004919"), interstitials());

        AdManager.autoShowInterstitialAd();
        // Starting again and stopping at once must leave nothing pending: a further full 60 s
        // period adds no interstitial, from neither the new start nor the first one repeating.
        AdManager.stopAutoInterstitialAd();
        advance(60);
        assertEquals(1, interstitials().size());
    }

    @Test
    public void ad11OffOrUnreadableDataKeepsEveryAdButTheRewardedVideoOff() throws Exception {
        // AD_11 at 0 and unreadable text must both block these four kinds of ad; passing data as
        // the assertion message shows which case failed.
        for (String data : new String[]{ALL_ON.replace("\"AD_11\": 1", "\"AD_11\": 0"), "not json"}) {
            start(data);
            AdInterface.ShowInterstitial("1-2");
            AdInterface.showBanner(0);
            AdInterface.showNative("1");
            AdInterface.showInGameIconAd();
            // An empty prefix takes every HNAd line, so not even a load or a visibility change may
            // appear; the clock is never advanced, so the 2 s delayed video loads stay pending and
            // are not counted.
            assertEquals(data, Collections.emptyList(), logs("HNAd", ""));
        }
    }

    @Test
    public void aZeroChanceTurnsItsPlacementOffBut1_1FallsBackToTheInterstitial() throws Exception {
        start("{\"AD_11\": 1}");
        for (String code : new String[]{"1-2", "2", "3-3", "3-2", "3-1", "1-1"}) {
            AdInterface.ShowInterstitial(code);
        }
        AdInterface.showNative("1");
        AdInterface.showNative("2");
        AdInterface.showInGameIconAd();
        // Every chance switch is absent, and so 0, yet one 1000004919 interstitial is expected: as
        // the test name says, 1-1 falls back to the interstitial while every other placement stays
        // off.
        assertEquals(Collections.singletonList("INTERSTITIAL 1000004919"), shown());
    }

    @Test
    public void ad6CoolDownHoldsTheNextInterstitialBack() throws Exception {
        start(ALL_ON);
        AdInterface.ShowInterstitial("1-2");
        // Logs carry over from the first start, so the one expected line is the first run's show.
        // The second call, made at once under a 30 s cool-down, must add none, which means the
        // time of the last show survives the restart.
        start(ALL_ON.replace("\"AD_6\": 0", "\"AD_6\": 30"));
        AdInterface.ShowInterstitial("1-2");
        assertEquals(Collections.singletonList("INTERSTITIAL 1000004919"), shown());
    }

    private static List<String> interstitials() {
        // shown() builds a new list on each call, so removing from it affects nothing else; only
        // INTERSTITIAL lines remain for the automatic-interstitial test.
        List<String> found = shown();
        found.removeIf(ad -> !ad.startsWith("INTERSTITIAL"));
        return found;
    }
}
