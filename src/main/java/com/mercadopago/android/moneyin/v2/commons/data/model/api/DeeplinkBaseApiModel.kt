/*
 * Holds a single nullable deeplink string as a serializable model.
 */
package com.mercadopago.android.moneyin.v2.commons.data.model.api

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class DeeplinkBaseApiModel(
    val deeplink: String?
)
