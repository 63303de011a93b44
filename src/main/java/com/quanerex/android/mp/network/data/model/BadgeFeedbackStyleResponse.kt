/*
 * Converts a JSON feedback style such as "caution" into a constant carrying the matching
 * FujiBadgeFeedbackStyle object.
 */
package com.quanerex.android.mp.network.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.components.badge.FujiBadgeFeedbackStyle

@Model
enum class BadgeFeedbackStyleResponse(val value: FujiBadgeFeedbackStyle?) {

    @SerializedName("informative")
    INFORMATIVE(FujiBadgeFeedbackStyle.Informative()),

    @SerializedName("positive")
    POSITIVE(FujiBadgeFeedbackStyle.Positive()),

    @SerializedName("caution")
    CAUTION(FujiBadgeFeedbackStyle.Caution()),

    @SerializedName("negative")
    NEGATIVE(FujiBadgeFeedbackStyle.Negative()),

    @SerializedName("neutral")
    NEUTRAL(FujiBadgeFeedbackStyle.Neutral()),
}
