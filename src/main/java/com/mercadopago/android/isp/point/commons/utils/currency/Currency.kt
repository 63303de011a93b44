package com.mercadopago.android.isp.point.commons.utils.currency

/**
 * Representation for Currencies.
 *
 * @param code currency code
 * @param symbol currency symbol
 */
enum class Currency(val code: String, val symbol: String) {
    /**
     * Several entries share "$", so symbol alone cannot identify a currency.
     */
    MLA("ARS", "$"),
    MLB("BRL", "R$"),
    MLC("CLP", "$"),
    MLM("MXN", "$"),
    MLU("UYU", "$"),
    USD("USD", "US$");

    companion object
}
