/*
 * Holds a required string id and a required isAnimation flag, neither nullable.
 */
package com.mercadopago.android.moneyin.v2.commons.data.model.api

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class MainImageApiModel(
    val isAnimation: Boolean,
    val id: String
)
