package com.mercadopago.selling.andes.currency.presentation.factory

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class AndesCurrencyMapperFactory(
    val mapper: Any?
)
