package com.mercadopago.selling.utils.commons.mapper

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class CommonsMapper
