/*
 * Holds one title and description pair, the element type of ExpandableItemListDTO.list; both may
 * be null.
 */
package com.quanerex.android.singleplayer.billpayments.result.dto

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ExpandableItemDTO(
    val title: String?,
    val description: String?
) : Serializable {

    companion object {
        private const val serialVersionUID = 602148047931054L
    }

    /**
     * Prints both fields, with a null field shown as "null".
     */
    override fun toString(): String =
        "ExpandableItemDTO(title=" + title + ", description=" + description + ")"
}
