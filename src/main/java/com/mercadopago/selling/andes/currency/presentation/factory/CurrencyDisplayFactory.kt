package com.mercadopago.selling.andes.currency.presentation.factory

import com.mercadopago.selling.andes.currency.domain.mapper.CurrencyDisplayMapper

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class CurrencyDisplayFactory(
    val context: Any?,
    val mapper: CurrencyDisplayMapper
)
