/*
 * Holds durations in seconds as static constants.
 */
package com.mercadopago.android.mpcontacts.core.worker;

import java.util.concurrent.TimeUnit;

public final class SyncIntervals {

    public static final SyncIntervals INSTANCE = new SyncIntervals();

    public static final long ONE_HOUR_IN_SECONDS = TimeUnit.HOURS.toSeconds(1);
    /**
     * The value is 24 × 3600 = 86400. It reads ONE_HOUR_IN_SECONDS, which is already set because
     * static fields initialize in textual order.
     */
    public static final long ONE_DAY_IN_SECONDS = 24 * ONE_HOUR_IN_SECONDS;

    private SyncIntervals() {}
}
