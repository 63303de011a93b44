/*
 * Holds one WebkitWatcher instance, created at class load, with no other state.
 */
package com.quanerex.android.nfcpayments.core.status.watcher.webkit;

public final class WebkitWatcher {

    public static final WebkitWatcher instance;

    private WebkitWatcher() {
    }

    static {
        instance = new WebkitWatcher();
    }
}
