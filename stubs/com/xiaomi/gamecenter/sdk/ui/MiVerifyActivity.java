// Stand-in for the game-centre SDK's real-name web screen: it logs a passed verification.
package com.xiaomi.gamecenter.sdk.ui;

import android.app.Activity;
import android.util.Log;

public class MiVerifyActivity extends Activity {
    static void access$3300(MiVerifyActivity activity) {
        Log.i("MiVerifyActivity", "access$3300");
    }
}
