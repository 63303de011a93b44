/*
 * Declares no methods, so any class can implement it trivially.
 */
package com.mercadopago.android.transfersdiscovery.core.data.network.discovery;

public interface DiscoveryDataSource {
}
