/*
 * Empty interface; implementing it requires no methods at all.
 */
package com.quanerex.android.nfcpayments.core.configuration.tracker;

public interface ConfigurationTracker {

}
