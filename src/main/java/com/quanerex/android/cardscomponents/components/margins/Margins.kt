/*
 * Margins is a Gson-mapped set of four nullable sides that can be merged with another instance
 * through Updatable.
 */
package com.quanerex.android.cardscomponents.components.margins

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class Margins(
        @SerializedName("left")
        var left: Int?,
        @SerializedName("top")
        var top: Int?,
        @SerializedName("right")
        var right: Int?,
        @SerializedName("bottom")
        var bottom: Int?
) : Serializable, Updatable<Margins> {

    /**
     * The merge runs both ways. A non-null side in data replaces this object's side, and a null
     * side in data is filled from this object, so both end up equal. For example, (24, 0, 24, 16)
     * updated with (8, null, null, null) leaves both at (8, 0, 24, 16). A null data changes
     * nothing.
     */
    override fun update(data: Margins?) {
        data?.let {
            left = it.left ?: left.also { _ -> it.left = left }
            top = it.top ?: top.also { _ -> it.top = top }
            right = it.right ?: right.also { _ -> it.right = right }
            bottom = it.bottom ?: bottom.also { _ -> it.bottom = bottom }
        }
    }

    override fun toString() = "Margins(left=$left, top=$top, right=$right, bottom=$bottom)"
}
