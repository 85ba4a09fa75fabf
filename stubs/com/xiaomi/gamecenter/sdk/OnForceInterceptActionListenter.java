// Stand-in for the game-centre SDK's force-intercept listener.
package com.xiaomi.gamecenter.sdk;

public interface OnForceInterceptActionListenter {
    void action(String action);

    void onClose();
}
