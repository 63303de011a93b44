package com.mercadopago.selling.data.facade.mappers

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class ReaderMapper
