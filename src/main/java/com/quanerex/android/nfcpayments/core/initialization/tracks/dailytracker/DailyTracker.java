/*
 * A singleton with no behaviour beyond INSTANCE, and its private constructor prevents other
 * instances.
 */
package com.quanerex.android.nfcpayments.core.initialization.tracks.dailytracker;

public final class DailyTracker {

    public static final DailyTracker INSTANCE = new DailyTracker();

    private DailyTracker() {
    }
}
