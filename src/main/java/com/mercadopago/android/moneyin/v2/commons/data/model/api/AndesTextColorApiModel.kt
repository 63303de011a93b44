/*
 * Maps the colour names a text can carry in JSON to enum constants for Gson; each constant reads
 * from one lowercase string, such as "caution" to CAUTION.
 */
package com.mercadopago.android.moneyin.v2.commons.data.model.api

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
enum class AndesTextColorApiModel {
    @SerializedName("primary")
    PRIMARY,
    @SerializedName("secondary")
    SECONDARY,
    @SerializedName("disabled")
    DISABLED,
    @SerializedName("inverted")
    INVERTED,
    @SerializedName("negative")
    NEGATIVE,
    @SerializedName("caution")
    CAUTION,
    @SerializedName("positive")
    POSITIVE
}
