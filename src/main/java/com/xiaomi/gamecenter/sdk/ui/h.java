/*
 * Completion callbacks for a verification screen: a() handles failure and b() handles success.
 * Each one tracks one statistics event, notifies every non-null listener returned by VerifyID.a(),
 * calls VerifyID.b() and finishes the activity. b() also calls MiVerifyActivity.access$3300 before
 * anything else.
 */
package com.xiaomi.gamecenter.sdk.ui;

import com.xiaomi.gamecenter.sdk.OnRealNameVerifyProcessListener;
import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.robust.PatchProxy;
import com.xiaomi.gamecenter.sdk.statistics.DataCollectFactory;
import com.xiaomi.gamecenter.sdk.statistics.OneTrackNumBean;
import com.xiaomi.gamecenter.sdk.verifyid.VerifyID;
import com.xiaomi.gamecenter.sdk.web.d;

/**
 * 收集验证结果,关闭界面
 */
public class h implements d {

    public static ChangeQuickRedirect changeQuickRedirect;

    final MiVerifyActivity a;

    h(MiVerifyActivity activity) {
        this.a = activity;
    }

    @Override
    public void a() { //验证失败
        // PatchProxy is consulted first. If its a flag is set, nothing below runs, including
        // finish.
        if (PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 1037, new Class[0], Void.TYPE).a) {
            return;
        } else {
            OneTrackNumBean bean = new OneTrackNumBean.Builder().num(2028).build();
            DataCollectFactory.getInstance().trackNum(bean);
            // VerifyID.a() is fetched once for the null check and again for the loop, and null
            // entries are skipped. VerifyID.b() runs only after every listener has been called,
            // and only when the collection exists.
            if (VerifyID.a() != null) {
                for (OnRealNameVerifyProcessListener listener : VerifyID.a()) {
                    if (listener != null) {
                        listener.onFailure();
                    }
                }
                VerifyID.b();
            }
            // finish runs even when there are no listeners, so the screen closes on this path
            // regardless.
            a.finish();
            return;
        }
    }

    @Override
    public void b() { //验证成功
        if (PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 1038, new Class[0], Void.TYPE).a) {
            return;
        } else {
            // This runs before tracking and listener notification, so the activity-side step
            // happens first.
            MiVerifyActivity.access$3300(a);
            OneTrackNumBean bean = new OneTrackNumBean.Builder().num(2027).build();
            DataCollectFactory.getInstance().trackNum(bean);
            if (VerifyID.a() != null) {
                for (OnRealNameVerifyProcessListener listener : VerifyID.a()) {
                    if (listener != null) {
                        listener.onSuccess();
                    }
                }
                VerifyID.b();
            }
            a.finish();
            return;
        }
    }

}
