/*
 * Stores a bad-tap flag set by the caller and counts attempts, which this class never resets.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.cardreader.badtap;

public final class BadTapTracker implements BadTapCallback {

    public boolean badTap;
    public int attempts;

    @Override
    public final void setBadTap(boolean isBadTap) {
        badTap = isBadTap;
    }

    // Returns true once three or more attempts have been registered.
    @Override
    public final boolean registerAttempt() {
        attempts++;
        // Calls one and two return false; the third call and every later call return true.
        return attempts >= 3;
    }

    @Override
    public final boolean isBadTap() {
        return badTap;
    }
}
