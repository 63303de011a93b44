package com.mercadopago.payment.flow.fcu.core.vo

/**
 * A site's currency as CountryRegistry lists it: its id, description, symbol, the number of
 * decimal places and the separators amounts are written with.
 */
data class Currency(
    val id: String,
    val description: String,
    val symbol: String,
    val decimalPlaces: Int,
    val decimalSeparator: Char,
    val thousandsSeparator: Char
)
