/*
 * A callback holding a single no-argument action to run.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui;

public interface ActionCallback {
    void execute();
}
