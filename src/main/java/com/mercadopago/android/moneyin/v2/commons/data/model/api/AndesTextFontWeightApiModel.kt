package com.mercadopago.android.moneyin.v2.commons.data.model.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Font weight of an Andes text in API responses, the weights AndesTextView offers.
 */
@Keep
enum class AndesTextFontWeightApiModel {
    @SerializedName(value = "light", alternate = ["Light"])
    LIGHT,

    @SerializedName(value = "regular", alternate = ["Regular"])
    REGULAR,

    @SerializedName(value = "semibold", alternate = ["Semibold"])
    SEMIBOLD,

    @SerializedName(value = "bold", alternate = ["Bold"])
    BOLD
}
