/*
 * Supplies a clipboard duration as one int value; no unit is stated here.
 */
package com.quanerex.android.singleplayer.billpayments.clipboard.duration;

public interface ClipboardDurationSpec {
    public int duration();
}
