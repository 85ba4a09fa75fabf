/*
 * Launch activity that starts the ad layer and hands it the lifecycle. onCreate records the
 * instance in mActivity and starts AdManager with a callback that only logs the outcome. Pause and
 * resume are passed on to AdManager. The back key goes to AdManager.exitGame instead of closing
 * the screen. mActivity stays null until the first onCreate and afterwards names the newest
 * instance.
 */
package com.game.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import com.game.ad.sdk.AdCallBack;
import com.game.ad.sdk.AdManager;

/**
 * The activity Android launches. The game's scripts reach it through mActivity.
 */
public class GameActivity extends Activity {
    public static Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before AdManager.init, so anything reached from init through mActivity sees
        // this instance rather than an older one.
        mActivity = this;
        AdManager.init(this, new AdCallBack() {
            @Override
            public void onSuccess() {
                Logger.log("ads ready");
            }

            @Override
            public void showAdFail() {
                Logger.log("no custom data, ads stay off");
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        AdManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdManager.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AdManager.exitGame(this);
            // Returning true consumes the key, so Activity's own back handling, which would finish
            // the screen, never runs; the exit dialog decides instead, and any other key still
            // goes to super.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
