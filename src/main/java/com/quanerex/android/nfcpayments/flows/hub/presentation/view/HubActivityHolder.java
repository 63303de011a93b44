/*
 * Wraps a single HubActivity behind the HubActivityAware type, set once in the constructor.
 */
package com.quanerex.android.nfcpayments.flows.hub.presentation.view;

public final class HubActivityHolder implements HubActivityAware {
    public final HubActivity activity;

    public HubActivityHolder(HubActivity activity) {
        this.activity = activity;
    }
}
