/*
 * Passed with each rewarded-video request, so that its result, a close with or without the reward
 * or a failure, gets back to the requester.
 */
package com.game.ad.sdk;

/**
 * The outcome of one rewarded video: onClose when it closes, with whether the reward was earned,
 * or onFail when it could not be shown.
 */
public interface RewardCallback {
    void onClose(boolean finish);

    void onFail();
}
