/*
 * Immutable serializable header card model: optional title, subtitle, image and description lines,
 * plus padding that defaults to null.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class HeaderCardDTO(
    val title: String?,
    val subtitle: String?,
    val image: Image?,
    val descriptionList: List<String>?,
    val padding: EdgeInsetsDTO? = null,
) : Serializable {
    companion object {
        /**
         * A fixed UID makes Java serialization check this value instead of one computed from the
         * class shape.
         */
        private const val serialVersionUID = 458962157896547L
    }
}
