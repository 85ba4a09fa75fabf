// Stand-in for the game-centre SDK's payment screen: it logs each result it is handed.
package com.xiaomi.gamecenter.sdk.ui;

import android.app.Activity;
import android.util.Log;

public class PayListActivity extends Activity {
    private static final String TAG = "PayListActivity";

    static void access$3300(PayListActivity activity) {
        Log.i(TAG, "access$3300");
    }

    static void access$3900(PayListActivity activity, int code, String message) {
        Log.i(TAG, "access$3900 " + code + " " + message);
    }

    static void access$4000(PayListActivity activity, String json) {
        Log.i(TAG, "access$4000 " + json);
    }

    static void access$4500(PayListActivity activity) {
        Log.i(TAG, "access$4500");
    }

    static class a {
        final PayListActivity this$0;

        a(PayListActivity activity) {
            this.this$0 = activity;
        }
    }
}
