/*
 * Empty interface with no methods, so implementing it adds no obligations.
 */
package com.mercadopago.android.prepaid.common.configuration;

public interface ConfigurationMarker {
}
