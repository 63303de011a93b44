/*
 * Declares ReauthOndemandTokenizationSwitchStore, an interface with no members of its own.
 */
package com.quanerex.android.nfcpayments.core.storage.reauthOndemandTokenizationSwitch;

public interface ReauthOndemandTokenizationSwitchStore {
}
