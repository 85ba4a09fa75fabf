// Stand-in for the game-centre SDK's real-name registry: a() is the live list of listeners waiting
// for a result, b() empties it.
package com.xiaomi.gamecenter.sdk.verifyid;

import com.xiaomi.gamecenter.sdk.OnRealNameVerifyProcessListener;

import java.util.ArrayList;
import java.util.List;

public class VerifyID {
    private static final List<OnRealNameVerifyProcessListener> listeners = new ArrayList<>();

    public static List<OnRealNameVerifyProcessListener> a() {
        return listeners;
    }

    public static void b() {
        listeners.clear();
    }
}
