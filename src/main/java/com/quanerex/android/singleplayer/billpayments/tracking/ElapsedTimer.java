/*
 * Measures elapsed milliseconds on the SystemClock.elapsedRealtime clock, adding time accumulated
 * before the current start.
 */
package com.quanerex.android.singleplayer.billpayments.tracking;

import android.os.SystemClock;

public class ElapsedTimer {
    public long accumulatedTime;
    public long elapsedTime;
    /**
     * -1 marks a stopped timer, for which getElapsedTime() returns the stored elapsedTime.
     */
    public long startTime = -1;

    public ElapsedTimer(String windowName) {
    }

    public final long getElapsedTime() {
        long start = this.startTime;
        if (start == -1) {
            return this.elapsedTime;
        }
        // Running example: start 1000, now 1500, accumulated 200 gives 700.
        return (SystemClock.elapsedRealtime() - start) + this.accumulatedTime;
    }
}
