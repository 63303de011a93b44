/*
 * Mutable dp offsets for four sides, parsed from same-named JSON keys. The engine's Updatable
 * contract lets another instance overwrite all four sides in place.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class Margins(
    @SerializedName("left")
    var left: Int,
    @SerializedName("right")
    var right: Int,
    @SerializedName("top")
    var top: Int,
    @SerializedName("bottom")
    var bottom: Int
) : Serializable, Updatable<Margins> {

    /**
     * A null update is ignored, so the current values stay as they are.
     */
    override fun update(data: Margins?) {
        data?.also {
            top = it.top
            bottom = it.bottom
            left = it.left
            right = it.right
        }
    }
}
