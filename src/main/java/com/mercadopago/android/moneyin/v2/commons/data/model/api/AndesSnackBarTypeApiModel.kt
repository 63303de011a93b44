/*
 * Lists the snackbar colour types, each read by Gson from its main JSON name or an alternate one,
 * so "basic" also becomes NEUTRAL.
 */
package com.mercadopago.android.moneyin.v2.commons.data.model.api

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
enum class AndesSnackBarTypeApiModel {
    @SerializedName(value = "neutral", alternate = ["basic"])
    NEUTRAL,

    @SerializedName(value = "success", alternate = ["positive"])
    SUCCESS,

    @SerializedName(value = "error", alternate = ["negative"])
    ERROR
}
