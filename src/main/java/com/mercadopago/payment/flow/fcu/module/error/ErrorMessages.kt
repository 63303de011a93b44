package com.mercadopago.payment.flow.fcu.module.error

/**
 * Handlers are keyed by rejection; the fallback model here needs no Context. (Kotlin twin of
 * ErrorMessages.java, whose getHandlers the Kotlin messages classes override with a property.)
 */
interface ErrorMessages {
    val handlers: MutableMap<String, RejectionErrorHandler>

    fun getViewErrorModel(): ViewErrorModel
}
