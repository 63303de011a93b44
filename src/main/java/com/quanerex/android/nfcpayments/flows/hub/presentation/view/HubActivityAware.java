/*
 * Empty interface with no members, implemented by HubActivityHolder.
 */
package com.quanerex.android.nfcpayments.flows.hub.presentation.view;

public interface HubActivityAware {
}
