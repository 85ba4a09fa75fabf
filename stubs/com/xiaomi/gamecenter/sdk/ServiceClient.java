// Stand-in for the game-centre SDK's service client: there is no game-centre service here, so
// closing it is logged.
package com.xiaomi.gamecenter.sdk;

import android.util.Log;

public class ServiceClient {
    public static void c() {
        Log.i("ServiceClient", "c");
    }
}
