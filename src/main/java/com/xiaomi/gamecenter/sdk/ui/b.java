/*
 * Force-intercept listener. action forwards the given string, with the activity's application
 * context, to ForceInterceptActivity.access$3300. onClose calls ServiceClient.c().
 */
package com.xiaomi.gamecenter.sdk.ui;

import com.xiaomi.gamecenter.sdk.OnForceInterceptActionListenter;
import com.xiaomi.gamecenter.sdk.ServiceClient;
import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.robust.PatchProxy;

/**
 * 中断用户操作监听
 */
public class b implements OnForceInterceptActionListenter {

    public static ChangeQuickRedirect changeQuickRedirect;

    final ForceInterceptActivity a;

    b(ForceInterceptActivity activity) {
        this.a = activity;
    }

    public void action(String s) {
        // PatchProxy is consulted first with the arguments and a fixed id. If the result's a flag
        // is set, the body is skipped.
        if (PatchProxy.a(new Object[]{s}, this, changeQuickRedirect, false, 968, new Class[]{String.class}, Void.TYPE).a) {
            return;
        }
        ForceInterceptActivity activity = this.a;
        ForceInterceptActivity.access$3300(activity, activity.getApplicationContext(), s);
    }

    public void onClose() {
        if (PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 967, new Class[0], Void.TYPE).a) {
            return;
        }
        ServiceClient.c();
    }

}
