/*
 * Lists currencies by key with their ISO code and display symbol. The empty companion gives
 * companion extension functions a target.
 */
package com.mercadopago.selling.utils.formatters.currency

enum class Currency(val currencyCode: String, val symbol: String) {
    MLA("ARS", "$"),
    MLB("BRL", "R$"),
    MLC("CLP", "$"),
    MLM("MXN", "$"),
    MLU("UYU", "$"),
    USD("USD", "US$");

    companion object
}
