/*
 * Click listener that passes each click to MiPayAntiActivity.access$3900 for the activity given at
 * construction.
 */
package com.xiaomi.gamecenter.sdk.ui;

import android.view.View;

import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.robust.PatchProxy;

public class f implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    final MiPayAntiActivity a;

    f(MiPayAntiActivity activity) {
        this.a = activity;
    }

    public void onClick(View view) {
        // PatchProxy is asked first with id 1007. A set a flag on its result skips the delegation.
        if (PatchProxy.a(new Object[]{
                view
        }, this, changeQuickRedirect, false, 1007, new Class[]{
                View.class
        }, Void.TYPE).a) {
            return;
        } else {
            MiPayAntiActivity.access$3900(a);
            return;
        }
    }

}
