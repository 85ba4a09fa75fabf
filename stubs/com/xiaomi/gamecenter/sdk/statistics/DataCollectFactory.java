// Stand-in for the game-centre SDK's tracker: there is no statistics server here, so each event
// is logged.
package com.xiaomi.gamecenter.sdk.statistics;

import android.util.Log;

public class DataCollectFactory {
    private static final DataCollectFactory INSTANCE = new DataCollectFactory();

    public static DataCollectFactory getInstance() {
        return INSTANCE;
    }

    public void trackNum(OneTrackNumBean bean) {
        Log.i("DataCollectFactory", "trackNum " + bean.num + " " + bean.eventType);
    }
}
