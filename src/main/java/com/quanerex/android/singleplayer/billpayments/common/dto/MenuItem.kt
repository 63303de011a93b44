/*
 * Holds one menu entry as a serializable data class: an optional id, a label, an optional deep
 * link and image, and a flag for drawing a separator.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class MenuItem(
    val id: String?,
    val label: String,
    val deepLink: String?,
    val image: Image?,
    val showSeparator: Boolean
): Serializable {
    /**
     * Prints every field in declaration order, and a null field prints as null.
     */
    override fun toString(): String {
        return "MenuItem(" +
               "id=" + id +
               ", label=" + label +
               ", deepLink=" + deepLink +
               ", image=" + image +
               ", showSeparator=" + showSeparator +
               ")"
    }
}
