/*
 * Gives the currency-exchange-timeout feature and an optional string, wrapped in a nullable
 * Result.
 */
package com.mercadopago.selling.data.plugin.currencyexchangetimeout

import com.mercadopago.selling.data.domain.model.SellingFeature

/**
 * Implemented by CurrencyExchangeTimeoutPlugin2.
 */
interface CurrencyExchangeTimeoutPlugin {
    val sellingFeature: SellingFeature

    /**
     * Absence can arrive two ways: a null Result, or a successful Result holding null.
     */
    val featureData: Result<String?>?
}
