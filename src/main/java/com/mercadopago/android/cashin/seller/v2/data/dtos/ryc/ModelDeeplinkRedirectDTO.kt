/*
 * Wraps the single deeplink returned for a redirect, which may be null.
 */
package com.mercadopago.android.cashin.seller.v2.data.dtos.ryc

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ModelDeeplinkRedirectDTO(
    val redirectDeeplink: String?
)
