/*
 * Holds a whole card as read from JSON: background, sections, height, orientation, tag color and
 * optional configurations. As a BankingEventSource it hands over its raw event data and never any
 * hidden content.
 */
package com.quanerex.android.cardsminicard.cardwidget.models

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.sections.banking.BankingEventSource

@Model
data class CardResponse(
    val configurations: MiniCardConfigurations?,
    @SerializedName("background_color") val backgroundColor: String?,
    @SerializedName("background_image") val backgroundImage: String?,
    val sections: List<SectionModel>?,
    @SerializedName("event_data") private val event_data: Map<Any, Any>?,
    val height: Int?,
    val orientation: String?,
    @SerializedName("tag_color") val tagColor: String?,
    @SerializedName("background_image_scale") val backgroundImageScale: String? = null
) : BankingEventSource {
    /**
     * Returns the private event_data map as it stands, which is null when the JSON lacks it.
     */
    override fun getEventData(): Map<Any, Any>? {
        return event_data
    }

    /**
     * Always null for this response.
     */
    override fun getHiddenContent(): JsonObject? {
        return null
    }
}
