package com.mercadopago.android.px.addons.model

import androidx.annotation.Keep

/**
 * What a server-side validation starts from: the operation to validate and the reauth response
 * the backend gave for it.
 */
@Keep
data class SecurityValidationParams(
    val operationId: String,
    val reauthResponse: Map<Any?, Any?>
)
