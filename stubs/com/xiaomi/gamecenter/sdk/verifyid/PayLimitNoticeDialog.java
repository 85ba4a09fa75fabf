// Stand-in for the game-centre SDK's pay-limit notice: its two buttons, a() cancel, b() continue.
package com.xiaomi.gamecenter.sdk.verifyid;

public class PayLimitNoticeDialog {
    public interface a {
        void a();

        void b();
    }
}
