/*
 * Robolectric tests that launch the game-centre SDK screens and call the one-letter listener
 * classes as the SDK would. Each test then checks, in exact order, the log lines written by the
 * screens and by ServiceClient and DataCollectFactory. This pins the tracking numbers, error codes
 * and messages each path is expected to produce. VerifyID.a() is shared across launches, so the
 * verification test registers a listener before each result and expects the collection to be empty
 * afterwards.
 */
package com.xiaomi.gamecenter.sdk.ui;

import static com.game.app.GameRun.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.xiaomi.gamecenter.sdk.verifyid.VerifyID;
import com.xiaomi.hy.dj.PayResultCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/** The callbacks as the game-centre SDK's screens hand them around. */
@RunWith(RobolectricTestRunner.class)
public class CallbacksTest {

    @Test
    public void forceInterceptActionGoesOnWithTheApplicationContextAndCloseClosesTheService() {
        ForceInterceptActivity activity = launch(ForceInterceptActivity.class);
        b listener = new b(activity);
        listener.action("exit");
        listener.onClose();
        // The expected line pairs the application context, not the activity, with exit; onClose is
        // expected to log c once on ServiceClient.
        assertEquals(Collections.singletonList(activity.getApplicationContext() + " exit"),
                logs("ForceInterceptActivity", "access$3300 "));
        assertEquals(Collections.singletonList("c"), logs("ServiceClient", ""));
    }

    @Test
    public void antiAddictionButtonsReachTheirActions() {
        MiPayAntiActivity activity = launch(MiPayAntiActivity.class);
        // The clicked views are null, so the test expects neither handler to touch its view; the
        // two lines are expected in call order.
        new e(activity).onClick(null);
        new f(activity).onClick(null);
        assertEquals(Arrays.asList("access$3300", "access$3900"), logs("MiPayAntiActivity", ""));
    }

    @Test
    public void webRealNameResultIsTrackedHandedToTheRegisteredListenersAndClosesTheScreen() {
        PayListActivity payList = launch(PayListActivity.class);

        MiVerifyActivity passed = launch(MiVerifyActivity.class);
        VerifyID.a().add(new k(payList));
        // A k bound to the pay list is registered before each result, and the collection must be
        // drained afterwards.
        new h(passed).b();
        assertEquals(Collections.singletonList("access$3300"), logs("MiVerifyActivity", ""));
        assertEquals(Collections.singletonList("access$3300"), logs("PayListActivity", ""));
        assertTrue(VerifyID.a().isEmpty());
        assertTrue(passed.isFinishing());

        MiVerifyActivity failed = launch(MiVerifyActivity.class);
        VerifyID.a().add(new k(payList));
        new h(failed).a();
        // Index 1, because the passed run already logged access$3300 on PayListActivity; the
        // failure is expected to reach the pay list as code -1001.
        assertEquals("access$3900 -1001 认证未通过", logs("PayListActivity", "").get(1));
        assertTrue(VerifyID.a().isEmpty());
        assertTrue(failed.isFinishing());
        // Both results are expected to be tracked, 2027 for the pass and 2028 for the failure,
        // each with null after the number.
        assertEquals(Arrays.asList("trackNum 2027 null", "trackNum 2028 null"), logs("DataCollectFactory", ""));
        // Only the verification screens close; the pay list stays open.
        assertFalse(payList.isFinishing());
    }

    @Test
    public void payListRealNameListenersFailOrGoOn() {
        PayListActivity activity = launch(PayListActivity.class);
        new k(activity).onSuccess();
        new k(activity).onFailure();
        assertFalse(activity.isFinishing());
        new q(activity).onSuccess();
        assertTrue(activity.isFinishing());
        // A fresh pay list is launched because the first one is already finishing; its lines still
        // land under the same PayListActivity tag.
        new q(launch(PayListActivity.class)).onFailure();
        // Expected lines in call order: k's success, k's failure with -1001, then both q calls
        // with -1001 and the other message, q's onSuccess included.
        assertEquals(Arrays.asList("access$3300", "access$3900 -1001 认证未通过", "access$3900 -1001 请重新发起订单",
                "access$3900 -1001 请重新发起订单"), logs("PayListActivity", ""));
    }

    @Test
    public void payResultsAreTrackedAndHandedOn() {
        PayListActivity activity = launch(PayListActivity.class);
        for (PayResultCallback callback : Arrays.asList(new l(activity), new m(activity))) {
            callback.onError(185, "paying");
            callback.onError(-18004, "cancelled");
            callback.onSuccess("{\"orderId\":\"7\"}");
        }
        // All three calls go to l before m, so l is expected to track 3085, 3084 and 3083 for the
        // 185 error, the -18004 error and the success, and m 3082, 3081 and 3080 for the same
        // three; both pass the results on in the same way.
        assertEquals(Arrays.asList("trackNum 3085 EVENT_PAY", "trackNum 3084 EVENT_PAY", "trackNum 3083 EVENT_PAY",
                "trackNum 3082 EVENT_PAY", "trackNum 3081 EVENT_PAY", "trackNum 3080 EVENT_PAY"),
                logs("DataCollectFactory", ""));
        assertEquals(Arrays.asList("access$3900 185 paying", "access$3900 -18004 cancelled",
                "access$4000 {\"orderId\":\"7\"}", "access$3900 185 paying", "access$3900 -18004 cancelled",
                "access$4000 {\"orderId\":\"7\"}"), logs("PayListActivity", ""));
    }

    @Test
    public void payLimitNoticeCancelsOrContinuesOnlyFor4010() {
        PayListActivity.a parent = new PayListActivity.a(launch(PayListActivity.class));
        new s(parent, "4010").a();
        new s(parent, "4010").b();
        new s(parent, "4011").b();
        new s(parent, null).b();
        // Only the two 4010 calls log: a() as a 3106 cancel and b() as access$4500. Code 4011 and
        // a null code must do nothing, and a null code must not throw.
        assertEquals(Arrays.asList("access$3900 3106 取消支付", "access$4500"), logs("PayListActivity", ""));
    }

    private static <T extends Activity> T launch(Class<T> screen) {
        // setup() takes each screen through its whole start, so onCreate has run before a listener
        // is built on it.
        return Robolectric.buildActivity(screen).setup().get();
    }
}
