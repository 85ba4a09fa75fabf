// Stand-in for the game-centre SDK's anti-addiction screen: it logs each button it is handed.
package com.xiaomi.gamecenter.sdk.ui;

import android.app.Activity;
import android.util.Log;

public class MiPayAntiActivity extends Activity {
    static void access$3300(MiPayAntiActivity activity) {
        Log.i("MiPayAntiActivity", "access$3300");
    }

    static void access$3900(MiPayAntiActivity activity) {
        Log.i("MiPayAntiActivity", "access$3900");
    }
}
