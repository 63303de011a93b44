package com.mercadopago.android.isp.point.readers.commons.app.commons.event

import com.mercadopago.android.isp.point.readers.commons.app.commons.enums.ErrorType

/**
 * Failure representation
 *
 * @property message the failure message
 * @property type the failure error type
 */
data class Failure(val message: String, val type: ErrorType) : ReaderEvent
