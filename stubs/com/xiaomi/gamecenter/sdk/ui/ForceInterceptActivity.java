// Stand-in for the game-centre SDK's force-intercept screen: it logs the action it is handed.
package com.xiaomi.gamecenter.sdk.ui;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class ForceInterceptActivity extends Activity {
    static void access$3300(ForceInterceptActivity activity, Context context, String action) {
        Log.i("ForceInterceptActivity", "access$3300 " + context + " " + action);
    }
}
