package com.mercadopago.android.px.addons.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Reauth data an integrator passes in the security validation params ("reauth_data"): the
 * operation to validate, the withdraw it belongs to when it is a withdraw, and extra raw data sent
 * with it.
 */
@Keep
data class ReauthData(
    val operationId: String?,
    val withdrawId: String? = null,
    val additionalInfo: Map<String, String>? = null
) : Serializable
