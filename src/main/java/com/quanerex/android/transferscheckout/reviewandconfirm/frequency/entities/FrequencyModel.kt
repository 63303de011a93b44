/*
 * Describes a frequency-selection screen parsed from JSON by Gson: a screen with a title and
 * tracking data, and a list of frequencies to choose from. Each frequency carries display text, a
 * type, a deeplink to open and its own tracking.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.frequency.entities

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.transferscheckout.commons.tracking.Track

@Keep
@Model
data class FrequencyModel(

    @SerializedName("screen")
    val screen: Screen?,

    @SerializedName("frequencies")
    val frequencies: List<Frequency>?
) {

    @Keep
    @Model
    data class Screen(
        @SerializedName("title") val title: String?,
        @SerializedName("track") val track: Track?
    )

    @Keep
    @Model
    data class Frequency(
        @SerializedName("text") val text: String?,
        @SerializedName("type") val type: String?,
        @SerializedName("deeplink") val deeplink: String,
        @SerializedName("track") val track: Track?
    )
}
