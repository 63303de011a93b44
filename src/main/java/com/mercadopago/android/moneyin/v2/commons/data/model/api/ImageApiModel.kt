/*
 * Describes an image by two nullable strings, a type and a key.
 */
package com.mercadopago.android.moneyin.v2.commons.data.model.api

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ImageApiModel(
    val type: String?,
    val key: String?
)
