/*
 * Dialog listener built with a PayListActivity.a instance, stored as b, and a code string, stored
 * as a. a() cancels by reporting 3106 with "取消支付" to the enclosing activity. b() acts only for one
 * code.
 */
package com.xiaomi.gamecenter.sdk.ui;

import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.robust.PatchProxy;
import com.xiaomi.gamecenter.sdk.verifyid.PayLimitNoticeDialog;

public class s implements PayLimitNoticeDialog.a {

    public static ChangeQuickRedirect changeQuickRedirect;

    final PayListActivity.a b;
    final String a;

    s(PayListActivity.a parent, String code) {
        this.b = parent;
        this.a = code;
    }

    @Override
    // 取消支付交易
    public void a() {
        if (PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 1080, new Class[0], Void.TYPE).a) {
            return;
        } else {
            // b.this$0 is the PayListActivity that encloses the inner instance. The report goes to
            // that activity.
            PayListActivity.access$3900(b.this$0, 3106, "取消支付");
            return;
        }
    }

    @Override
    public void b() {
        if (PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 1081, new Class[0], Void.TYPE).a) {
            return;
        } else {
            // equals is called on the literal, so a null code cannot throw. Any code other than
            // "4010" leaves b() with no effect.
            if ("4010".equals(a)) {
                PayListActivity.access$4500(b.this$0);
            }
            return;
        }
    }

}
