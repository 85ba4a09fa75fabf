/*
 * Payment result callback for PayListActivity with the same shape as l, but with its own event
 * numbers. Each outcome is tracked as EVENT_PAY before the result goes back to the activity.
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
public class m implements PayResultCallback {
    
    public static ChangeQuickRedirect changeQuickRedirect;
    
    final PayListActivity a;
    
    m(PayListActivity activity) {
        this.a = activity;
    }

    public void onError(int errorCode, String errorMessage) {
        // PatchProxy is asked first with id 1066. A set a flag skips tracking and forwarding.
        if (PatchProxy.a(new Object[]{
                errorCode, errorMessage
        }, this, changeQuickRedirect, false, 1066, new Class[]{
                Integer.TYPE, String.class
        }, Void.TYPE).a) {
            return;
        } else {
            int eventNum;
            // Error code 185 selects event 3082 and any other code selects 3081. The code and
            // message then reach access$3900 unchanged.
            if (errorCode == 185) {
                eventNum = 3082;
            } else {
                eventNum = 3081;
            }
            DataCollectFactory.getInstance()
                    .trackNum(new OneTrackNumBean.Builder().num(eventNum).eventType("EVENT_PAY").build());
            PayListActivity.access$3900(a, errorCode, errorMessage);
            return;
        }
    }

    public void onSuccess(String json) {
        // PatchProxy is asked first with id 1067. A set a flag skips the rest.
        if (PatchProxy.a(new Object[]{
                json
        }, this, changeQuickRedirect, false, 1067, new Class[]{
                String.class
        }, Void.TYPE).a) {
            return;
        } else {
            // Success tracks event 3080, then passes the result JSON untouched to access$4000.
            DataCollectFactory.getInstance()
                    .trackNum(new OneTrackNumBean.Builder().num(3080).eventType("EVENT_PAY").build());
            PayListActivity.access$4000(a, json);
            return;
        }
    }
    
}
