/*
 * Declares no methods and needs nothing from implementing classes.
 */
package com.mercadopago.selling.andes.currency.domain.usecase;

public interface CurrencyUseCase {}
