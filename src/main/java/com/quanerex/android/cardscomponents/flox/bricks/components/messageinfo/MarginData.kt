/*
 * Holds optional top, bottom, right and left margins as strings under their side names, so any
 * side may be null. It is read by Gson, can be Java-serialized, and as a data class compares by
 * value.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.messageinfo

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class MarginData(
    @SerializedName(TOP_FIELD) val top: String?,
    @SerializedName(BOTTOM_FIELD) val bottom: String?,
    @SerializedName(RIGHT_FIELD) val right: String?,
    @SerializedName(LEFT_FIELD) val left: String?
) : Serializable {
    companion object {
        private const val TOP_FIELD = "top"
        private const val BOTTOM_FIELD = "bottom"
        private const val RIGHT_FIELD = "right"
        private const val LEFT_FIELD = "left"
    }
}
