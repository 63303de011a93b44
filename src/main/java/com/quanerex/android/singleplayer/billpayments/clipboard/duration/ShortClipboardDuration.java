/*
 * Returns a fixed duration of 3000, half of the long spec's value.
 */
package com.quanerex.android.singleplayer.billpayments.clipboard.duration;

public final class ShortClipboardDuration implements ClipboardDurationSpec {
    @Override
    public int duration() {
        return 3000;
    }
}
