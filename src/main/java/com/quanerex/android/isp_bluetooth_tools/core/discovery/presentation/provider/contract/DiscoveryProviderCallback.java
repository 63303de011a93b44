/*
 * Declares no methods, so implementing it requires nothing of a class.
 */
package com.quanerex.android.isp_bluetooth_tools.core.discovery.presentation.provider.contract;

public interface DiscoveryProviderCallback {
}
