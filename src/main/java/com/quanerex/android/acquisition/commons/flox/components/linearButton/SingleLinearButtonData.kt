/*
 * Describes one button: a required icon, an optional label, and events to dispatch when it is
 * tapped.
 */
package com.quanerex.android.acquisition.commons.flox.components.linearButton

import com.google.gson.annotations.SerializedName
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

data class SingleLinearButtonData(
    @SerializedName("icon")
    val icon: String,
    @SerializedName("label")
    val label: String? = null
) : Serializable {
    /**
     * Declared outside the constructor, so a data class's equals, hashCode, toString and copy
     * ignore it. Two buttons that differ only in events compare equal.
     */
    @SerializedName("events")
    var events: List<FloxEvent<Any>>? = null
}
