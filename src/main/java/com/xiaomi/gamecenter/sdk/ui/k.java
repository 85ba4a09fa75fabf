/*
 * Verification listener for PayListActivity. On failure it reports code -1001 with "认证未通过" through
 * access$3900, the same code-and-message call the payment callbacks use for errors. On success it
 * calls access$3300. closeProgress does nothing.
 */
package com.xiaomi.gamecenter.sdk.ui;

import com.xiaomi.gamecenter.sdk.OnRealNameVerifyProcessListener;
import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.robust.PatchProxy;

public class k implements OnRealNameVerifyProcessListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    final PayListActivity a;

    k(PayListActivity activity) {
        this.a = activity;
    }

    @Override
    public void closeProgress() { //关闭进度条

    }

    @Override
    public void onFailure() { //验证失败
        // Both callbacks ask PatchProxy first and return early if its a flag is set.
        if (PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 1062, new Class[0], Void.TYPE).a) {
            return;
        } else {
            PayListActivity.access$3900(a, -1001, "认证未通过");
            return;
        }
    }

    @Override
    public void onSuccess() { //验证成功
        if (PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 1063, new Class[0], Void.TYPE).a) {
            return;
        } else {
            PayListActivity.access$3300(a);
            return;
        }
    }

}
