/*
 * Declares an interface with no methods, so implementing it requires nothing.
 */
package com.mercadopago.selling.dynamicfinancing.presentation.provider;

public interface FinancingProvider {
}
