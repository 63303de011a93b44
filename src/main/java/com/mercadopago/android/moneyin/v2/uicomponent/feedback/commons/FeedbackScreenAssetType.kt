/*
 * Lists the kinds of asset a feedback screen can show, and Gson reads both the capitalized form
 * such as "Icon" and the lowercase alternate "icon" as the same constant.
 */
package com.mercadopago.android.moneyin.v2.uicomponent.feedback.commons

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class FeedbackScreenAssetType {
    @SerializedName(value = "Icon", alternate = ["icon"])
    ICON,

    @SerializedName(value = "Image", alternate = ["image"])
    IMAGE,

    @SerializedName(value = "Illustration", alternate = ["illustration"])
    ILLUSTRATION,

    @SerializedName(value = "Text", alternate = ["text"])
    TEXT
}
