/*
 * Describes one button of a screen as read from JSON, including its label, action, the event it
 * fires and its tracking data, and implements Serializable. The hand-written equals, hashCode and
 * toString take the place of the ones the data class would generate, and all three cover the same
 * seven properties.
 */
package com.quanerex.android.nfcpayments.flows.commons.domain.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.utils.tracker.TrackModel
import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Model
data class ButtonModel(
    @SerializedName("label") val label: String,
    @SerializedName("hierarchy") val hierarchy: ButtonHierarchy?,
    @SerializedName("action") val action: String?,
    val event: EventModel?,
    @SerializedName("enabled") val enabled: Boolean,
    @SerializedName("visible") var visible: Boolean,
    @SerializedName("track") val track: TrackModel
) : Serializable {

    /**
     * label, enabled, visible and track are non-null and compared directly, while event is
     * compared through EventModel.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ButtonModel) return false

        if (label != other.label) return false
        if (hierarchy !== other.hierarchy) return false
        if (action != other.action) return false
        if (event != other.event) return false
        if (enabled != other.enabled) return false
        if (visible != other.visible) return false
        if (track != other.track) return false

        return true
    }

    /**
     * visible is a var yet feeds the hash, so a button kept in a hash-based collection is found by
     * the visible value it had when it was stored there.
     */
    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + (hierarchy?.hashCode() ?: 0)
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + (event?.hashCode() ?: 0)
        result = 31 * result + enabled.hashCode()
        result = 31 * result + visible.hashCode()
        result = 31 * result + track.hashCode()
        return result
    }

    override fun toString(): String {
        return "ButtonModel(label=$label, hierarchy=$hierarchy, action=$action, event=$event, " +
            "enabled=$enabled, visible=$visible, track=$track)"
    }
}
