/*
 * Holds the label, event and two image strings of a map info brick, merges partial updates into
 * itself, and compares and hashes by all four fields.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.mapinfo

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
internal data class MapInfoData(
    var label: String,
    var event: FloxEvent<*>?,
    @SerializedName("pill_image")
    var pillImage: String,
    @SerializedName("background_image")
    var backgroundImage: String
) : Serializable, Updatable<MapInfoData> {

    override fun update(newData: MapInfoData?) {
        // A null update leaves this object unchanged.
        if (newData != null) {
            // Each field keeps its current value when the update's value is null, and the merged
            // value is written back into newData as well, so both objects end equal; e.g. current
            // label "Home" with an update label of null gives "Home" on both.
            val newLabel = newData.label ?: label
            newData.label = newLabel

            val newEvent = newData.event ?: event
            newData.event = newEvent

            val newPillImage = newData.pillImage ?: pillImage
            newData.pillImage = newPillImage

            val newBackgroundImage = newData.backgroundImage ?: backgroundImage
            newData.backgroundImage = newBackgroundImage

            label = newLabel
            event = newEvent
            pillImage = newPillImage
            backgroundImage = newBackgroundImage
        }
    }

    companion object {
        const val TYPE = "cards_map_info"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MapInfoData) return false

        if (label != other.label) return false
        if (event != other.event) return false
        if (pillImage != other.pillImage) return false
        if (backgroundImage != other.backgroundImage) return false

        return true
    }

    override fun hashCode(): Int {
        var result = label.hashCode()
        // A null event adds 0 to the hash, which agrees with equals treating two null events as
        // equal.
        result = 31 * result + (event?.hashCode() ?: 0)
        result = 31 * result + pillImage.hashCode()
        result = 31 * result + backgroundImage.hashCode()
        return result
    }
}
