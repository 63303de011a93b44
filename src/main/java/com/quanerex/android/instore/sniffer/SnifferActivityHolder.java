package com.quanerex.android.instore.sniffer;

/**
 * Holds the activity while it is started.
 */
public class SnifferActivityHolder {
    /**
     * Set in onStart and reset to null in onStop.
     */
    public SnifferActivity activity;
}
