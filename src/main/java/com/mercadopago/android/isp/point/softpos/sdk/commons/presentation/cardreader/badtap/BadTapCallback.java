/*
 * Contract for holding a bad-tap flag and counting read attempts.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.cardreader.badtap;

public interface BadTapCallback {
    void setBadTap(boolean isBadTap);

    boolean registerAttempt();

    boolean isBadTap();
}
