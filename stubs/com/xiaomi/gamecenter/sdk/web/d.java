// Stand-in for the game-centre SDK's web real-name result: a() failure, b() success.
package com.xiaomi.gamecenter.sdk.web;

public interface d {
    void a();

    void b();
}
