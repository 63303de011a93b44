/*
 * Feedback screen colours, named in JSON as "Green", "Orange" or "Red" through Gson's
 * SerializedName.
 */
package com.quanerex.android.dami_ui_components.feedback.commons

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class FeedbackScreenColor {
    @SerializedName("Green")
    GREEN,

    @SerializedName("Orange")
    ORANGE,

    @SerializedName("Red")
    RED
}
