package com.mercadopago.android.px.model.exceptions

import java.io.Serializable

/**
 * An error of the checkout, shown or reported: its [message], whether the user can retry
 * ([isRecoverable]) and the exception behind it, if any.
 */
open class MercadoPagoError(
    val message: String,
    val isRecoverable: Boolean,
    val cause: Throwable? = null
) : Serializable {

    constructor(throwable: Throwable) : this(throwable.message ?: throwable.javaClass.simpleName, false, throwable)

    override fun toString(): String = "MercadoPagoError(message=$message, isRecoverable=$isRecoverable)"

    companion object {
        @JvmStatic
        fun createNotRecoverable(message: String): MercadoPagoError = MercadoPagoError(message, false)
    }
}
