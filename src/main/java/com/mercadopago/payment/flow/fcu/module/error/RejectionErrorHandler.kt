package com.mercadopago.payment.flow.fcu.module.error

import android.content.Context

/**
 * Builds the error screen for one rejection; handlesRejection is the key under which the handler
 * is registered in the handler maps. (Kotlin twin of RejectionErrorHandler.java, which the
 * handlers, written in Kotlin, could not implement with their handlesRejection property.)
 */
interface RejectionErrorHandler {
    val handlesRejection: String

    fun getViewErrorModel(context: Context): ViewErrorModel
}

