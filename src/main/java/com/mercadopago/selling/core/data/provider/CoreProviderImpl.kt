package com.mercadopago.selling.core.data.provider

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class CoreProviderImpl : CoreProvider
