/*
 * Turns a CxErrorCode, a screen name and a detail text into an ErrorContext.
 */
package com.mercadopago.android.isp.point.mpoc.tte.model.errors.ux

import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.core.model.b

/**
 * Error code values for specific [CxErrorCode] cases.
 */
private const val BACKEND_SESSION_ERROR_VALUE = 1
private const val TERMINAL_CREATION_ERROR_VALUE = 2
private const val TERMINAL_EXCEPTION_ERROR_VALUE = 3
private const val SESSION_CREATION_ERROR_VALUE = 4
private const val TRANSACTION_ERROR_VALUE = 5
private const val DYNAMIC_MODULE_ERROR_VALUE = 8

/**
 * Build an [ErrorContext] from a [CxErrorCode].
 */
internal fun CxErrorCode.buildErrorContext(
    screen: String,
    detail: String
): ErrorContext = b(
    errorOwner,
    errorValue,
    screen
).apply {
    // The owner, number and screen are passed to b, and detail is passed to d on the object b
    // returns. The function returns the value of a() on that same object.
    d(detail)
}.a()
