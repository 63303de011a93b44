/*
 * Lists the asset kinds a feedback screen can use, letting Gson turn the capitalized JSON strings
 * into these constants.
 */
package com.mercadopago.android.moneyin.v2.debin.feedback.commons

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class FeedbackScreenAssetType {
    /**
     * Gson matches these exact capitalized strings, so a lowercase or unknown value reads back as
     * null.
     */
    @SerializedName("Icon")
    ICON,

    @SerializedName("Image")
    IMAGE,

    @SerializedName("Illustration")
    ILLUSTRATION,

    @SerializedName("Text")
    TEXT
}
