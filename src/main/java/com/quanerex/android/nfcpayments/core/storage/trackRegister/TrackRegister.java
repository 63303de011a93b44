/*
 * Declares TrackRegister, an interface with no members of its own.
 */
package com.quanerex.android.nfcpayments.core.storage.trackRegister;

public interface TrackRegister {
}
