/*
 * Checks startup both ways within one test. The first launch has no custom data: ads stay off, but
 * login still succeeds. The second reads the sample data file: the ads are created, and the
 * delayed video loads follow 2 s later. Both launches log into the same capture, so later
 * assertions index past the first run's lines.
 */
package com.game.app;

import static com.game.app.GameRun.advance;
import static com.game.app.GameRun.logs;
import static com.game.app.GameRun.shown;
import static com.game.app.GameRun.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.game.ad.AdInterface;
import com.game.ad.sdk.AdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class GameStartTest {

    @Test
    public void withoutCustomDataAdsStayOffAndWithItTheyAreCreatedAndLoaded() throws Exception {
        start(null);
        assertEquals(Collections.singletonList("no custom data, ads stay off"), logs("Logger", ""));
        AdManager.showBanner();
        advance(10);
        // Even after 10 s nothing is shown, so a banner request while ads are off does nothing,
        // and no timer shows one later either.
        assertEquals(Collections.emptyList(), shown());
        assertEquals(1, logs("AdsManager-xNative", "login onSuccess").size());

        // The path is relative, so HNCUnionSDK resolves it against the working directory, and the
        // test must run from the project root.
        System.setProperty("hn.custom.data", "stubs/custom-data.json");
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        assertSame(activity, GameActivity.mActivity);
        assertEquals("com.game.app", activity.getPackageName());
        // Index 1, because the first launch already logged its failure message at index 0.
        assertEquals("ads ready", logs("Logger", "").get(1));

        // the videos load 2 s after the start: one asked for before that fails, Unity is told, and
        // it is loaded again
        AdInterface.ShowRewardedVideo("1");
        assertEquals(1, logs(AdInterface.TAG, "ShowRewardedVideo onFail").size());
        assertEquals(Collections.singletonList("UnitySendMessage EventSystem set_verticalAxis reward_fail"),
                logs("UnityPlayer", ""));
        advance(2);
        // 1000004918 is expected twice, once for the reload after the failed request and once for
        // its scheduled load; 1000004934 is the exit video of GameExitTest, and FULLVIDEO
        // 1000004913 the full-screen video.
        assertEquals(Arrays.asList("REWARDVIDEO 1000004918", "REWARDVIDEO 1000004918", "REWARDVIDEO 1000004934",
                "FULLVIDEO 1000004913"), logs("HNAd", "loadAd "));
        assertFalse(AdInterface.isUnLockAll());
    }
}
