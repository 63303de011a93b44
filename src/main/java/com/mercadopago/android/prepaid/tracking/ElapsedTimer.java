/*
 * While startTime is set, returns elapsedBefore plus the milliseconds since start; otherwise
 * returns elapsedBefore alone.
 */
package com.mercadopago.android.prepaid.tracking;

import android.os.SystemClock;

public class ElapsedTimer {
    public long startTime = -1L;
    public long elapsedBefore = -1L;

    public final long getElapsedTime() {
        return this.startTime == -1L ? this.elapsedBefore : SystemClock.elapsedRealtime() - this.startTime + this.elapsedBefore;
    }
}
