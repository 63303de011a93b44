/*
 * Holds the fields Gson maps for a shipping-tracking card: texts, image, milestones and optional
 * accessibility texts. It is Serializable so it can be passed as a whole. @JvmField makes TYPE a
 * static field for Java callers.
 */
package com.quanerex.android.acquisition.commons.flox.components.shipping

import com.google.gson.annotations.SerializedName
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.milestone_tracker.core.dto.Milestone
import java.io.Serializable

class ShippingBrickData(
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String,
    @SerializedName("description") val description: String?,
    @SerializedName("tracking_link") val trackingLink: String?,
    @SerializedName("image") val image: String,
    @SerializedName("milestones") val milestones: List<Milestone>,
    @SerializedName("accessibility_text") val accessibilityText: String? = null,
    @SerializedName("milestones_accessibility_text") val milestonesAccessibilityText: String? = null
) : Serializable {

    /**
     * This property is not a constructor parameter, so it stays null unless set after construction
     * or filled by deserialization.
     */
    @SerializedName("events")
    var floxEvent: List<FloxEvent<Any>>? = null

    companion object {
        @JvmField
        val TYPE = "cards_shipping_tracking"
    }
}
