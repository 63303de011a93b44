package com.mercadopago.android.isp.point.readers.commons.app.commons.event

/**
 * Error representation
 *
 * @property error error data
 */
data class ErrorEvent(val error: Any?) : ReaderEvent {
    /**
     * Printed as Failure(error=...) rather than the data class default, which would name
     * ErrorEvent.
     */
    override fun toString(): String = "Failure(error=$error)"
}
