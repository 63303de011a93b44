/*
 * Final class with no members; only its type and default constructor exist.
 */
package com.mercadopago.selling.andes.currency.domain.mapper;

public final class CurrencyAmountMapper {}
