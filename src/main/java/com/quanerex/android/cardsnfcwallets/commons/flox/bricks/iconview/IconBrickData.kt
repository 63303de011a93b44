/*
 * Gson model for the icon brick, holding an icon name, optional margins, a size and an optional
 * Flox event, plus the brick type key. Update merges a partial update field by field.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.iconview

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.defaultrow.IconSize
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.model.Margins
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
class IconBrickData(
    @SerializedName("icon") var icon: String,
    @SerializedName("margins") var margins: Margins?,
    @SerializedName("size") var size: IconSize,
    var event: FloxEvent<*>?
) : Serializable, Updatable<IconBrickData> {

    /**
     * Fills the missing values of [data] with the current ones and takes the result as the new state.
     */
    override fun update(data: IconBrickData?) {
        // A null update is ignored. Otherwise each field keeps the update's value unless that
        // value is null, in which case it falls back to the current one, and the result is stored
        // in both objects. After the call, data and this hold the same icon, margins, size and
        // event reference.
        val prevData = data ?: return

        val newIcon = prevData.icon ?: icon
        val newMargins = prevData.margins ?: margins
        val newSize = prevData.size ?: size
        val newEvent = prevData.event ?: event

        prevData.icon = newIcon
        icon = newIcon

        prevData.margins = newMargins
        margins = newMargins

        prevData.size = newSize
        size = newSize

        prevData.event = newEvent
        event = newEvent

    }

    companion object {
        /**
         *  The Brick type.
         */
        @JvmField
        val BRICK_TYPE = "cards_andes_icon"
    }
}
