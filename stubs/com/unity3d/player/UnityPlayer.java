// Stand-in for Unity's player: there is no engine here, so a message for a game object is logged.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    private static final String TAG = "UnityPlayer";

    public static void UnitySendMessage(String gameObject, String method, String arg) {
        // Unity's own UnitySendMessage delivers arg to the named method of the named game object;
        // this one only writes the log line the tests read.
        Log.i(TAG, "UnitySendMessage " + gameObject + " " + method + " " + arg);
    }
}
