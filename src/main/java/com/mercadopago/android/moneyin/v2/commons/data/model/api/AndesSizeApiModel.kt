package com.mercadopago.android.moneyin.v2.commons.data.model.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class AndesSizeApiModel {
    /**
     * Reads lowercase or capitalized names; Gson always writes the lowercase value.
     */
    @SerializedName(value = "small", alternate = ["Small"])
    SMALL,

    @SerializedName(value = "medium", alternate = ["Medium"])
    MEDIUM,

    @SerializedName(value = "large", alternate = ["Large"])
    LARGE
}
