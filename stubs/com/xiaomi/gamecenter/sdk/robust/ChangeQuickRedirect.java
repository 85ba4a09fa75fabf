// Stand-in for the game-centre SDK's hot-fix hook: what a loaded patch would be handed.
package com.xiaomi.gamecenter.sdk.robust;

public interface ChangeQuickRedirect {
}
