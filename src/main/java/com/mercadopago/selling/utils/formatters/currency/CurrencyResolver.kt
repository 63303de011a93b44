package com.mercadopago.selling.utils.formatters.currency

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class CurrencyResolver(
    val value1: Any?
)
