/*
 * Holds the Pix PCJ screen content parsed with Gson: the screen title, header texts, the list of
 * flows shown by the adapter, and one FAQ entry. Each Flows and FaqInfo pairs a title with a
 * deeplink and a Track used for event tracking. @SerializedName maps the snake_case JSON keys.
 * @Keep stops code shrinking from renaming or removing these classes and fields, so
 * reflection-based parsing can still find them.
 */
package com.quanerex.android.da_management.features.pix.parcelado.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.commons.entities.ui.Track

@Model
@Keep
data class PixPcjModel(
    @SerializedName("screen_title")
    val screenTitle: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("flows")
    val flows: List<Flows>,
    @SerializedName("faq_info")
    val faqInfo: FaqInfo
) {

    @Model
    @Keep
    data class FaqInfo(
        @SerializedName("title")
        val title: String,
        @SerializedName("deeplink")
        val deeplink: String,
        @SerializedName("track")
        val track: Track
    )

    @Model
    @Keep
    data class Flows(
        @SerializedName("icon")
        val icon: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("deeplink")
        val deeplink: String,
        @SerializedName("track")
        val track: Track
    )

}
