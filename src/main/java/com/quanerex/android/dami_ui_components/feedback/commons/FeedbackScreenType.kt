/*
 * Feedback screen type, which Gson serializes as the JSON strings "Congrats" and "Simple".
 */
package com.quanerex.android.dami_ui_components.feedback.commons

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class FeedbackScreenType {
    @SerializedName("Congrats")
    CONGRATS,

    @SerializedName("Simple")
    SIMPLE,
}
