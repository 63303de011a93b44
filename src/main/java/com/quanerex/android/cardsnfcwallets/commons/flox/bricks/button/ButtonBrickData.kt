/*
 * Describes a button brick parsed from JSON: its label and hierarchy, and optional margins,
 * background colors, size, enabled flag, corner radius and events. The event list has no
 * SerializedName, so Gson reads it under its field name. The update method merges a newer copy in
 * two passes. First, data's null fields are filled from this instance. Then every merged field is
 * copied back, so after the call both objects hold the same values.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.button

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.defaultrow.IconSize
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.model.Margins
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.e
import java.io.Serializable

data class ButtonBrickData(
    @SerializedName("label")
    var label: String,
    @SerializedName("hierarchy")
    var hierarchy: String,
    @SerializedName("margins")
    var margins: Margins?,
    @SerializedName("background_color")
    var backgroundColor: ButtonBackgroundColor?,
    @SerializedName("size")
    var size: IconSize?,
    @SerializedName("enabled")
    var enabled: Boolean? = true,
    @SerializedName("border_radius")
    var borderRadius: Int? = null,
    var event: List<FloxEvent<*>>?
) : Serializable, e<ButtonBrickData> {

    /** Missing values of [data] are taken from this instance, then this instance takes the merged values */
    override fun update(data: ButtonBrickData?) {
        data?.apply {
            label = this.label ?: this@ButtonBrickData.label
            hierarchy = this.hierarchy ?: this@ButtonBrickData.hierarchy
            margins = this.margins ?: this@ButtonBrickData.margins
            backgroundColor = this.backgroundColor ?: this@ButtonBrickData.backgroundColor
            size = this.size ?: this@ButtonBrickData.size
            event = this.event ?: this@ButtonBrickData.event
            // Unlike the other fields, enabled has no fallback. A null in data is copied back and
            // clears this instance's value, and bind then skips that value.
            enabled = this.enabled
            borderRadius = this.borderRadius ?: this@ButtonBrickData.borderRadius
            this@ButtonBrickData.label = label
            this@ButtonBrickData.hierarchy = hierarchy
            this@ButtonBrickData.margins = margins
            this@ButtonBrickData.backgroundColor = backgroundColor
            this@ButtonBrickData.size = size
            this@ButtonBrickData.event = event
            this@ButtonBrickData.enabled = enabled
            this@ButtonBrickData.borderRadius = borderRadius
        }
    }

    companion object {
        const val BRICK_TYPE = "cards_andes_button"
    }
}
