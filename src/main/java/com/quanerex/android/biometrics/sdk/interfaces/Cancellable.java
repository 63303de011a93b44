package com.quanerex.android.biometrics.sdk.interfaces;

/**
 * A data collector that can be stopped before it finishes: cancelling releases whoever waits on
 * it and drops what it has not collected yet.
 */
public interface Cancellable {

    void doCancel();
}
