/*
 * Serializable value pairing an optional header title with an optional badge pill.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.chooser.dto

import com.quanerex.android.singleplayer.billpayments.common.dto.BadgePillDTO
import java.io.Serializable

data class HeaderAndesListDTO(
    val title: String?,
    val badgePill: BadgePillDTO?
) : Serializable {
    companion object {
        /**
         * Changing this UID breaks deserialization of stored copies.
         */
        private const val serialVersionUID: Long = 36587412588745
    }
}
