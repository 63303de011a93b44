/*
 * Feedback screen asset kinds that Gson maps from capitalised JSON strings, for example
 * "Illustration" to ILLUSTRATION.
 */
package com.quanerex.android.dami_ui_components.feedback.commons

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class FeedbackScreenAssetType {
    @SerializedName("Icon")
    ICON,

    @SerializedName("Image")
    IMAGE,

    @SerializedName("Illustration")
    ILLUSTRATION,

    @SerializedName("Text")
    TEXT
}
