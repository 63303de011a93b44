/*
 * Lookup from a SessionFailureCause ordinal to a case number: DEVICE_STATE_FAILURE is 1,
 * NETWORK_CONNECTION_ERROR is 2 and NFC_ERROR is 3. Any other constant reads 0.
 */
package com.mercadopago.android.isp.point.mpoc.tte.model.errors.session;

import com.quanerex.android.mpoc.datasource.model.SessionFailureCause;

/**
 * Maps {@link SessionFailureCause} ordinals to switch case indices.
 */
public abstract class SessionFailureCauseMapping {

    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized from values(), so every ordinal is a valid index; for example,
        // indexing with NFC_ERROR.ordinal() returns 3.
        int[] is = new int[SessionFailureCause.values().length];
        try {
            is[SessionFailureCause.DEVICE_STATE_FAILURE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SessionFailureCause.NETWORK_CONNECTION_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[SessionFailureCause.NFC_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
