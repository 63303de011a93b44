package com.mercadopago.selling.andes.currency.presentation.factory

import com.mercadopago.selling.andes.currency.domain.mapper.CurrencyDtoMapper

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class CurrencyMapperFactory(
    val mapper: CurrencyDtoMapper
)
