/*
 * Returns Integer.MAX_VALUE, the largest int, as an effectively unbounded duration.
 */
package com.quanerex.android.singleplayer.billpayments.clipboard.duration;

public final class InfiniteClipboardDuration implements ClipboardDurationSpec {
    @Override
    public int duration() {
        return Integer.MAX_VALUE;
    }
}
