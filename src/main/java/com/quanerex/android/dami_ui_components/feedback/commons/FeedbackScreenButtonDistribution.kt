/*
 * Vertical or horizontal button distribution for a feedback screen, which Gson reads from
 * "Vertical" or "Horizontal".
 */
package com.quanerex.android.dami_ui_components.feedback.commons

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class FeedbackScreenButtonDistribution {
    @SerializedName("Vertical")
    VERTICAL,

    @SerializedName("Horizontal")
    HORIZONTAL
}
