/*
 * Reports milliseconds since startTime; if startTime was never set it is 0, so the result equals
 * the current epoch milliseconds.
 */
package com.quanerex.android.instore.selling.pdv.congrats.analytics;

public final class ElapsedTimer {
    public long startTime;

    public final long getElapsedTime() {
        return System.currentTimeMillis() - this.startTime;
    }
}
