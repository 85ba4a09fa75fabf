// Stand-in for the HN union SDK's ad object: there is no ad network here. An ad loads at once, and
// a full-screen one plays to its end as soon as it shows. It logs what it is asked.
package com.hn.union.ad.sdk.api;

import android.app.Activity;
import android.util.Log;

import com.hn.union.ad.sdk.platform.IHNAdListener;

public class HNAd {
    private static final String TAG = "HNAd";

    private final IHNAdListener listener;
    private final HNAdType type;
    private boolean ready;
    private String id;

    public HNAd(Activity activity, IHNAdListener listener, HNAdType type) {
        this.listener = listener;
        this.type = type;
    }

    public void loadAd(String id) {
        Log.i(TAG, "loadAd " + type + " " + id);
        this.id = id;
        ready = true;
        listener.onAdReady();
    }

    /** Shows the ad, loading it first when it is not ready; the load's onAdReady comes after. */
    public void showAd(String id) {
        Log.i(TAG, "showAd " + type + " " + id);
        this.id = id;
        if (!ready) {
            loadAd(id);
        }
        listener.onAdShow();
        if (type == HNAdType.BANNER || type == HNAdType.FEED) {
            return;
        }
        if (type == HNAdType.REWARDVIDEO) {
            listener.onAdReward();
        }
        ready = false;
        listener.onAdDismissed();
    }

    public boolean isReady() {
        return ready;
    }

    public void setVisibility(boolean visible) {
        Log.i(TAG, "setVisibility " + type + " " + id + " " + visible);
    }
}
