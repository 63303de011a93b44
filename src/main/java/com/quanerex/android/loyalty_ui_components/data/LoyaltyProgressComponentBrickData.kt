/*
 * Carries the JSON data for a progress-ring loyalty component: the ring color as a hex string, its
 * percentage and number, a title, a subtitle, and a button title with its deep link.
 */
package com.quanerex.android.loyalty_ui_components.data

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
data class LoyaltyProgressComponentBrickData (
    @SerializedName("ring_hexa_color")
    val componentRingHexaColor: String,
    @SerializedName("ring_percentage")
    val componentRingPercentage: Float,
    @SerializedName("ring_number")
    val componentRingNumber: Int,
    @SerializedName("title")
    val componentTitle: String,
    @SerializedName("subtitle")
    val componentSubtitle: String,
    @SerializedName("button_title")
    val componentButtonTitle: String,
    @SerializedName("button_deep_link")
    val componentButtonDeepLink: String
) : Serializable {

    companion object {
        /**
         * Type key identifying this component kind as a progress loyalty brick.
         */
        const val TYPE = "progress_loyalty"
    }

    /**
     * Each getter below only returns its matching component-prefixed constructor field, so callers
     * use the short names while the JSON keys stay those set by the annotations.
     */
    val ringHexaColor:String get() = componentRingHexaColor

    val ringPercentage:Float get() = componentRingPercentage

    val ringNumber:Int get() = componentRingNumber

    val title:String get() = componentTitle

    val subtitle:String get() = componentSubtitle

    val buttonTitle:String get() = componentButtonTitle

    val buttonDeepLink:String get() = componentButtonDeepLink
}
