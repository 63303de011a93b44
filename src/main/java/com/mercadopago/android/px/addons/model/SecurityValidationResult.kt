package com.mercadopago.android.px.addons.model

import androidx.annotation.Keep

/**
 * Result of a server-side validation; [success] and [error] are each null unless the validation
 * gave one.
 */
@Keep
data class SecurityValidationResult(
    val success: Success? = null,
    val error: Error? = null
)
