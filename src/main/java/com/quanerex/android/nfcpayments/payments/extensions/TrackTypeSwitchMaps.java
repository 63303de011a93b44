/*
 * Builds, once at class load, a table indexed by TrackType ordinal that maps EVENT to 1 and VIEW
 * to 2, leaving any other constant at 0. Each assignment catches NoSuchFieldError, so one missing
 * constant skips only its own slot.
 */
package com.quanerex.android.nfcpayments.payments.extensions;

import com.quanerex.android.nfcpayments.core.utils.tracker.TrackType;

public abstract class TrackTypeSwitchMaps {
    public static final int[] $SwitchMap$com$mercadolibre$android$nfcpayments$core$utils$tracker$TrackType;

    static {
        int[] is = new int[TrackType.values().length];
        try {
            is[TrackType.EVENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TrackType.VIEW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$nfcpayments$core$utils$tracker$TrackType = is;
    }
}
