/*
 * Holds a nullable width and height pair, mapped from JSON by name, and merges partial updates: a
 * null in the incoming size means keep the current value.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.defaultrow

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class IconSize(
    @SerializedName("width") var width: Int?,
    @SerializedName("height") var height: Int?
) : Serializable, Updatable<IconSize> {

    // Fills the incoming size's missing values from this one, then takes the merged values over.
    override fun update(data: IconSize?) {
        // For example, with this at 24x24 and an incoming width 32 and null height, both objects
        // end up 32x24.
        data?.let {
            val width = if (it.width == null) this.width else it.width
            it.width = width
            val height = if (it.height == null) this.height else it.height
            it.height = height

            this.width = width ?: this.width
            this.height = height ?: this.height
        }
    }
}
