/*
 * Interface with no methods, so it imposes no contract on implementers.
 */
package com.mercadopago.selling.andes.currency.domain.provider;

public interface CurrencyProvider {}
