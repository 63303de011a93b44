/*
 * Colors a feedback screen can use, which Gson parses from either "Green" or "green" style names,
 * while @Keep keeps code shrinking from removing the constants.
 */
package com.mercadopago.android.moneyin.v2.uicomponent.feedback.commons

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class FeedbackScreenColor {
    @SerializedName(value = "Green", alternate = ["green"])
    GREEN,

    @SerializedName(value = "Orange", alternate = ["orange"])
    ORANGE,

    @SerializedName(value = "Red", alternate = ["red"])
    RED,
}
