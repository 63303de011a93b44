/*
 * Holds the settings of an NFC animation brick, read from JSON by Gson using the SerializedName
 * keys, and merges later payloads in place through update. Every field is nullable so a partial
 * payload can leave fields unset. Because update only writes non-null values, a payload can never
 * clear a field back to null.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcAnimation

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardscomponents.components.margins.Margins
import com.quanerex.android.cardscomponents.flox.bricks.components.loadinglottie.SourceType
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class NFCAnimationBrickData(
    @SerializedName("height") var height: Int? = null,
    @SerializedName("width") var width: Int? = null,
    @SerializedName("animation") var animation: String? = null,
    @SerializedName("repeat_animation") var repeatAnimation: Boolean? = null,
    @SerializedName("source") var source: SourceType? = null,
    @SerializedName("margins") var margins: Margins? = null,
) : Serializable, Updatable<NFCAnimationBrickData> {

    /**
     * Declared in the body rather than the constructor, so it is left out of the data class's
     * equals, hashCode, copy and component functions.
     */
    @SerializedName("event")
    var event: FloxEvent<*>? = null

    /**
     * Lists the six constructor fields and leaves event out.
     */
    override fun toString(): String {
        return "NFCAnimationBrickData(height=$height, width=$width, animation=$animation, repeatAnimation=$repeatAnimation, source=$source, margins=$margins)"
    }

    /**
     * Copies every non-null value of [updateData] into this instance.
     */
    override fun update(updateData: NFCAnimationBrickData?) {
        // A null updateData changes nothing. For example, an update carrying only width = 40 sets
        // width and keeps height, animation and the rest.
        updateData?.run {
            updateData.height?.let { this@NFCAnimationBrickData.height = it }
            updateData.width?.let { this@NFCAnimationBrickData.width = it }
            updateData.animation?.let { this@NFCAnimationBrickData.animation = it }
            updateData.repeatAnimation?.let { this@NFCAnimationBrickData.repeatAnimation = it }
            updateData.source?.let { this@NFCAnimationBrickData.source = it }
            updateData.margins?.let { this@NFCAnimationBrickData.margins = it }
            updateData.event?.let { this@NFCAnimationBrickData.event = it }
        }
    }
}
