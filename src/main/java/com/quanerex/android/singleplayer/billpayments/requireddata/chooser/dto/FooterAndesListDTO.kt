/*
 * Serializable value carrying a list footer's optional button title, badge pill and image; any of
 * them may be null.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.chooser.dto

import com.quanerex.android.singleplayer.billpayments.common.dto.BadgePillDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.Image
import java.io.Serializable

data class FooterAndesListDTO(
    val title: Button?,
    val badgePill: BadgePillDTO?,
    val image: Image?
) : Serializable {
    companion object {
        /**
         * A fixed UID keeps serialized copies readable across class changes.
         */
        private const val serialVersionUID: Long = 698547896541247
    }
}
