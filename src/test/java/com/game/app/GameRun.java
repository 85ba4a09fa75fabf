/*
 * Helpers shared by the game tests. start writes custom data to a temporary file, points the
 * hn.custom.data system property at it for HNCUnionSDK to read, and fully launches GameActivity.
 * advance moves the main looper's clock. The other methods rebuild which ads were shown or visible
 * from the log lines captured by ShadowLog. Each reader rescans the whole log of the current test,
 * so its results cover every start made in that test.
 */
package com.game.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Starts the game as Android does, and reads what the stand-ins were handed. */
public class GameRun {

    /** Launches GameActivity with this custom data; null starts it without any. */
    public static GameActivity start(String customData) throws IOException {
        if (customData == null) {
            // With the property cleared, HNCUnionSDK.requestCustomData reports failure, which is
            // the no-custom-data path.
            System.clearProperty("hn.custom.data");
        } else {
            File file = File.createTempFile("custom-data", ".json");
            // Each start writes its own fresh file, so earlier runs keep theirs; all of them are
            // deleted when the JVM ends.
            file.deleteOnExit();
            Files.write(file.toPath(), customData.getBytes(StandardCharsets.UTF_8));
            System.setProperty("hn.custom.data", file.getPath());
        }
        // setup() takes the activity through create, start and resume, so onCreate's ad startup
        // has run on return, while delayed work still waits on the looper.
        return Robolectric.buildActivity(GameActivity.class).setup().get();
    }

    public static void advance(long seconds) {
        // The paused main looper runs tasks only as its clock moves, so every timer due within the
        // span fires, in order.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The ads that were shown, as "TYPE id", in order. */
    public static List<String> shown() {
        return logs("HNAd", "showAd ");
    }

    /**
     * Whether this banner or feed ("TYPE id") is on screen: the last showAd or setVisibility that
     * the ad stand-in was asked for it says.
     */
    public static boolean onScreen(String ad) {
        boolean on = false;
        for (String event : screen()) {
            if (event.startsWith(ad + " ")) {
                // Later lines overwrite earlier ones: a show followed by setVisibility false ends
                // false, and an id never mentioned stays false.
                on = event.endsWith(" true");
            }
        }
        return on;
    }

    /** Each showAd ("TYPE id true") and setVisibility ("TYPE id visible"), in order. */
    public static List<String> screen() {
        List<String> events = new ArrayList<>();
        for (String msg : logs("HNAd", "")) {
            // showAd lines get " true" appended so they read like setVisibility lines, e.g. showAd
            // FEED 1000004914 becomes FEED 1000004914 true; loadAd and any other lines are
            // dropped.
            if (msg.startsWith("showAd ")) {
                events.add(msg.substring("showAd ".length()) + " true");
            } else if (msg.startsWith("setVisibility ")) {
                events.add(msg.substring("setVisibility ".length()));
            }
        }
        return events;
    }

    /** The messages logged under this tag that start with this prefix, the prefix cut off. */
    public static List<String> logs(String tag, String prefix) {
        List<String> found = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            // An empty prefix matches every message under the tag.
            if (item.msg.startsWith(prefix)) {
                found.add(item.msg.substring(prefix.length()));
            }
        }
        return found;
    }
}
