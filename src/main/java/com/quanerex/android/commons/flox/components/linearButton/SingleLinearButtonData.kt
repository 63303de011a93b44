/*
 * Describes one button in a dynamic-buttons card: a required icon, an optional label and an
 * optional list of events.
 */
package com.quanerex.android.commons.flox.components.linearButton

import com.google.gson.annotations.SerializedName
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

internal data class SingleLinearButtonData(
    @SerializedName("icon") val icon: String, // required
    @SerializedName("label") val label: String? = null, // optional
) : Serializable {
    /**
     * Declared outside the constructor, so the data-class equals, hashCode, copy and toString
     * ignore it, and two buttons with the same icon and label compare equal.
     */
    @SerializedName("events")
    var events: List<FloxEvent<Any>>? = null // optional
}
