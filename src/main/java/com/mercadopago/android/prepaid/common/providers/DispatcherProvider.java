/*
 * Marker interface with no methods; IoDispatcherProvider implements it.
 */
package com.mercadopago.android.prepaid.common.providers;

public interface DispatcherProvider {
}
