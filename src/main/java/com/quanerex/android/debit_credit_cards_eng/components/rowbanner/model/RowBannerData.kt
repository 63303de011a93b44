/*
 * Holds a row banner's icon, label, optional event and optional colors, with snake_case JSON keys
 * for the two colors. update merges another instance into this one, and equals compares the five
 * constructor fields.
 */
package com.quanerex.android.debit_credit_cards_eng.components.rowbanner.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class RowBannerData(
    var icon: String,
    var label: String,
    var event: FloxEvent<*>?,
    @SerializedName("background_color") var backgroundColor: String?,
    @SerializedName("tint_color") var tintColor: String?
) : Serializable, Updatable<RowBannerData> {

    companion object {
        const val TYPE = "cards_row_banner"
    }

    override fun update(data: RowBannerData?) {
        // A null argument leaves every field unchanged.
        if (data != null) {
            // Non-nullable properties keep the incoming values
            data.icon = data.icon
            data.label = data.label

            // Update is ruled by this strategy:
            // All non-nullable values will be directly updated
            // All nullable values will be updated if the new value != null
            data.event = data.event ?: this@RowBannerData.event

            // Example: current "#FFFFFF" and incoming null gives "#FFFFFF", while incoming
            // "#000000" gives "#000000"; tintColor follows the same rule.
            data.backgroundColor = data.backgroundColor ?: this@RowBannerData.backgroundColor
            data.tintColor = data.tintColor ?: this@RowBannerData.tintColor

            // The merged values go into this instance, and the argument also keeps them, because
            // the lines above reassigned its fields.
            icon = data.icon
            label = data.label
            event = data.event
            backgroundColor = data.backgroundColor
            tintColor = data.tintColor
        }
    }

    /**
     * Compares the same five constructor properties as the generated hashCode, so the two stay
     * consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RowBannerData) return false

        if (icon != other.icon) return false
        if (label != other.label) return false
        if (event != other.event) return false
        if (backgroundColor != other.backgroundColor) return false
        if (tintColor != other.tintColor) return false

        return true
    }
}
