/*
 * Maps the four JSON type names neutral, warning, success and error to enum constants for Gson.
 */
package com.mercadopago.android.moneyin.v2.commons.data.model.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class AndesTypeApiModel {
    @SerializedName("neutral")
    NEUTRAL,
    @SerializedName("warning")
    WARNING,
    @SerializedName("success")
    SUCCESS,
    @SerializedName("error")
    ERROR
}
