/*
 * Interface with no declared methods; it imposes nothing on implementers.
 */
package com.quanerex.android.nfcpayments.core.configuration.reauthconfig.tracker;

public interface ReauthConfigTracker {
}
