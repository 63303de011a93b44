/*
 * Holds the row banner brick payload and merges partial updates into it in place. update
 * back-fills each null field of the incoming object from this instance, then copies the five
 * merged values into this one. Afterwards both objects hold identical values.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.rowbanner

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

    // Fills the fields missing in the incoming data from this instance, then adopts the merged values.
    override fun update(data: RowBannerData?) {
        // A null argument leaves this instance unchanged.
        data?.apply {
            // Inside apply, bare names resolve to the incoming object, so its value wins and this
            // instance's value is used only when it is null. For the non-null icon and label, that
            // fallback fires only if deserialization wrote a null.
            data.icon = icon ?: this@RowBannerData.icon
            data.label = label ?: this@RowBannerData.label
            data.event = event ?: this@RowBannerData.event
            data.backgroundColor = backgroundColor ?: this@RowBannerData.backgroundColor
            data.tintColor = tintColor ?: this@RowBannerData.tintColor

            // The incoming object is mutated too, which matters to any caller that keeps using it.
            this@RowBannerData.icon = data.icon
            this@RowBannerData.label = data.label
            this@RowBannerData.event = data.event
            this@RowBannerData.backgroundColor = data.backgroundColor
            this@RowBannerData.tintColor = data.tintColor
        }
    }
}
