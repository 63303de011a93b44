package com.mercadopago.android.isp.point.readers.commons.app.commons.event

import com.mercadopago.android.isp.point.readers.commons.app.commons.enums.ErrorType

/**
 * Exception representation
 *
 * @property message the exception
 * @property type the error type
 */
data class ExceptionEvent(val message: Throwable, val type: ErrorType) : ReaderEvent {
    /**
     * Replaces the generated toString. The Throwable is printed through its own toString, so the
     * output shows its class and message.
     */
    override fun toString(): String = "Exception(message=$message, type=$type)"
}
