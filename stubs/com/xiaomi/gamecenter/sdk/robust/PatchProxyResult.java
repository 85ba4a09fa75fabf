// Stand-in for the game-centre SDK's hot-fix result: a says whether a patch took the call.
package com.xiaomi.gamecenter.sdk.robust;

public class PatchProxyResult {
    public boolean a;
}
