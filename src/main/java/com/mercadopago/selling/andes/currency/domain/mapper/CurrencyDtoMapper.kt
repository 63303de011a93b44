package com.mercadopago.selling.andes.currency.domain.mapper

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class CurrencyDtoMapper
