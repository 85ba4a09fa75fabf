/*
 * Demo with no assertions. It echoes all log output, then walks one pay flow by hand: a
 * pay-in-progress error and a success result through l, a passed verification with a k registered,
 * and both branches of the 4010 notice. The printed lines show what each step handed on.
 */
package com.xiaomi.gamecenter.sdk.ui;

import com.xiaomi.gamecenter.sdk.verifyid.VerifyID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays the game-centre SDK's part once and prints what its stand-ins were handed. Run it as the
 * README says: mvn -B test -Dtest=PaySdkExample
 */
@RunWith(RobolectricTestRunner.class)
public class PaySdkExample {

    @Test
    public void pay() {
        ShadowLog.stream = System.out;
        PayListActivity payList = Robolectric.buildActivity(PayListActivity.class).setup().get();

        l payResult = new l(payList);
        payResult.onError(185, "支付中");
        payResult.onSuccess("{\"cpOrderId\":\"1001\",\"status\":\"TRADE_SUCCESS\"}");

        VerifyID.a().add(new k(payList));
        new h(Robolectric.buildActivity(MiVerifyActivity.class).setup().get()).b();

        s notice = new s(new PayListActivity.a(payList), "4010");
        notice.a();
        notice.b();
    }
}
