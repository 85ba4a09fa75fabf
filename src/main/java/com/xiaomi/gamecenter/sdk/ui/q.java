/*
 * Verification listener that ends PayListActivity the same way for both outcomes. It closes the
 * activity without a transition animation, then reports code -1001 with "请重新发起订单" through
 * access$3900. closeProgress is empty.
 */
package com.xiaomi.gamecenter.sdk.ui;

import com.xiaomi.gamecenter.sdk.OnRealNameVerifyProcessListener;
import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.robust.PatchProxy;

/**
 * 收集验证结果,关闭界面
 */
public class q implements OnRealNameVerifyProcessListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    final PayListActivity a;

    q(PayListActivity activity) {
        this.a = activity;
    }

    @Override
    public void closeProgress() { //关闭进度条

    }

    @Override
    public void onFailure() { //验证失败
        // PatchProxy is asked first. A set a flag leaves the activity open.
        if (PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 1073, new Class[0], Void.TYPE).a) {
            return;
        } else {
            // finish comes first. overridePendingTransition(0, 0) directly after it suppresses the
            // closing animation, and the report is sent last.
            a.finish();
            a.overridePendingTransition(0, 0);
            PayListActivity.access$3900(a, -1001, "请重新发起订单");
            return;
        }
    }

    @Override
    public void onSuccess() { //验证成功
        if (PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 1074, new Class[0], Void.TYPE).a) {
            return;
        } else {
            a.finish();
            a.overridePendingTransition(0, 0);
            PayListActivity.access$3900(a, -1001, "请重新发起订单");
            return;
        }
    }

}
