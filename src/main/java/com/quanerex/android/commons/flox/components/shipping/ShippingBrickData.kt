/*
 * Describes a shipping-tracking card: a title, a subtitle, an image, a list of milestones,
 * optional web-view text, an optional tracking link and optional events.
 */
package com.quanerex.android.commons.flox.components.shipping

import com.google.gson.annotations.SerializedName
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.milestone_tracker.core.dto.Milestone
import java.io.Serializable

class ShippingBrickData(
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("webview_text")
    @get:JvmName("getWebViewText")
    val webviewText: String?,
    @SerializedName("tracking_link")
    val trackingLink: String?,
    @SerializedName("image")
    val image: String,
    @SerializedName("milestones")
    val milestones: List<Milestone>
) : Serializable {

    @SerializedName("events")
    var floxEvent: List<FloxEvent<Any>>? = null

    companion object {
        /**
         * Unlike the other card types, this key is a compile-time constant and cannot be
         * reassigned.
         */
        const val TYPE = "cards_shipping_tracking"
    }
}
