/*
 * Contract that AdManager.init reports back through; GameActivity's implementation only logs which
 * of the two outcomes arrived.
 */
package com.game.ad.sdk;

/**
 * Told whether the ads could start: onSuccess once the custom data has come and the ads exist,
 * showAdFail when it could not be had (or, for a native ad, when it failed while it was wanted).
 */
public interface AdCallBack {
    void onSuccess();

    void showAdFail();
}
