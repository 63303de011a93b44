package com.mercadopago.android.moneyin.v2.commons.data.remote.api.model

import androidx.annotation.Keep

/**
 * Error body the money-in API returns with a failed HTTP call, read with Gson by ErrorReporter.
 * A body without these keys leaves them null.
 */
@Keep
data class ApiErrorResponse(
    val code: String? = null,
    val message: String? = null
)
