/*
 * Returns a fixed duration of 6000, less than the normal spec's 10000.
 */
package com.quanerex.android.singleplayer.billpayments.clipboard.duration;

public final class LongClipboardDuration implements ClipboardDurationSpec {
    @Override
    public int duration() {
        return 6000;
    }
}
