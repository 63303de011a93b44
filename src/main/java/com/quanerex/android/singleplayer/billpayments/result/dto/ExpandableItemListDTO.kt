/*
 * Groups ExpandableItemDTO entries under a title and image with an expansion flag; every field
 * except the flag may be null.
 */
package com.quanerex.android.singleplayer.billpayments.result.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.Image
import java.io.Serializable

@Model
data class ExpandableItemListDTO (
    val title: String?,
    val image: Image?,
    val list: List<ExpandableItemDTO>?,
    val isExpanded: Boolean = false
): Serializable {
    companion object {
        private const val serialVersionUID = 6987403597460547L
    }

    /**
     * list prints each entry through ExpandableItemDTO.toString.
     */
    override fun toString(): String =
        "ExpandableItemListDTO(title=" + title + ", image=" + image + ", list=" + list + ", isExpanded=" + isExpanded + ")"
}
