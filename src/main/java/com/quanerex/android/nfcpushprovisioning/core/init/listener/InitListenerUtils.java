package com.quanerex.android.nfcpushprovisioning.core.init.listener;

/**
 * Hands out a new init listener for each SDK start, so no result is shared between starts.
 */
public final class InitListenerUtils {

    public TpcSdkInitListener getTPCInitListener() {
        return new TpcSdkInitListener();
    }
}
