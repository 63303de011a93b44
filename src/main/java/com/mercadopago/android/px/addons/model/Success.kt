package com.mercadopago.android.px.addons.model

import androidx.annotation.Keep

/**
 * A passed server-side validation, with the reauth id and token it gave.
 */
@Keep
data class Success(
    val securityRequested: Boolean,
    val reauthId: String?,
    val reauthToken: String?
)
