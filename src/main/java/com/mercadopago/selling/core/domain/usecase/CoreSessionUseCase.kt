package com.mercadopago.selling.core.domain.usecase

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class CoreSessionUseCase(
    val analyticsDataSource: Any?,
    val analyticsTracker: Any?
)
