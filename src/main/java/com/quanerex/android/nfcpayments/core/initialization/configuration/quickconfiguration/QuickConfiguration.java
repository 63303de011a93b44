/*
 * Declares a quick configuration interface with no members to implement.
 */
package com.quanerex.android.nfcpayments.core.initialization.configuration.quickconfiguration;

public interface QuickConfiguration {
}
