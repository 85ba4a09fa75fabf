/*
 * Payment result callback for PayListActivity. It records one EVENT_PAY statistics event for each
 * outcome before handing the result back to the activity.
 */
package com.xiaomi.gamecenter.sdk.ui;

import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.robust.PatchProxy;
import com.xiaomi.gamecenter.sdk.statistics.DataCollectFactory;
import com.xiaomi.gamecenter.sdk.statistics.OneTrackNumBean;
import com.xiaomi.hy.dj.PayResultCallback;

/**
 * 发起支付回调
 */
public class l implements PayResultCallback {
    
    public static ChangeQuickRedirect changeQuickRedirect;
    
    final PayListActivity a;
    
    l(PayListActivity activity) {
        this.a = activity;
    }

    public void onError(int errorCode, String errorMessage) {
        // PatchProxy is asked first with id 1064 and both arguments. A set a flag skips tracking
        // and forwarding.
        if (PatchProxy.a(new Object[]{
                errorCode, errorMessage
        }, this, changeQuickRedirect, false, 1064, new Class[]{
                Integer.TYPE, String.class
        }, Void.TYPE).a) {
            return;
        } else {
            int eventNum;
            // Error code 185 selects event 3085 and any other code selects 3084.
            if (errorCode == 185) {
                eventNum = 3085;
            } else {
                eventNum = 3084;
            }
            // The event is tracked before access$3900 receives the unchanged code and message, so
            // it is recorded even if that call throws.
            DataCollectFactory.getInstance()
                    .trackNum(new OneTrackNumBean.Builder().num(eventNum).eventType("EVENT_PAY").build());
            PayListActivity.access$3900(a, errorCode, errorMessage);
            return;
        }
    }

    public void onSuccess(String json) {
        // PatchProxy is asked first with id 1065. A set a flag skips the rest.
        if (PatchProxy.a(new Object[]{
                json
        }, this, changeQuickRedirect, false, 1065, new Class[]{
                String.class
        }, Void.TYPE).a) {
            return;
        } else {
            // Success tracks event 3083, then passes the result JSON untouched to access$4000.
            DataCollectFactory.getInstance()
                    .trackNum(new OneTrackNumBean.Builder().num(3083).eventType("EVENT_PAY").build());
            PayListActivity.access$4000(a, json);
            return;
        }
    }
    
}
