/*
 * Decodes the color of a linear progress indicator from JSON into a constant carrying a
 * FujiProgressIndicatorLinearColor.
 */
package com.quanerex.android.mp.network.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.components.progressindicator.linear.FujiProgressIndicatorLinearColor

@Model
enum class ProgressIndicatorLinearColorResponse(val value: FujiProgressIndicatorLinearColor?) {

    /**
     * The wire string "informative" selects BASIC; Gson matches on the annotation, so the JSON
     * name and the constant name need not agree.
     */
    @SerializedName("informative")
    BASIC(FujiProgressIndicatorLinearColor.BASIC),

    @SerializedName("inverse")
    INVERSE(FujiProgressIndicatorLinearColor.INVERSE),

    @SerializedName("positive")
    POSITIVE(FujiProgressIndicatorLinearColor.POSITIVE),

    @SerializedName("negative")
    NEGATIVE(FujiProgressIndicatorLinearColor.NEGATIVE)
}
