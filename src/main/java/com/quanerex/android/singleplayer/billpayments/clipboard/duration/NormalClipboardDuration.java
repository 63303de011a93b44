/*
 * Returns a fixed duration of 10000, the largest finite value among sibling specs.
 */
package com.quanerex.android.singleplayer.billpayments.clipboard.duration;

public final class NormalClipboardDuration implements ClipboardDurationSpec {
    @Override
    public int duration() {
        return 10000;
    }
}
