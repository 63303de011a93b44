package com.mercadopago.android.px.addons.model

import androidx.annotation.Keep

/**
 * Result of a security validation read from the validation screen's result: whether it was
 * requested and passed, and the reauth id and token to send with the payment.
 */
@Keep
data class SecurityResult(
    val securityRequested: Boolean = false,
    val reauthId: String? = null,
    val reauthToken: String? = null
)
