/*
 * Optional discount attached to AdditionalInfo: a campaign id and a BigDecimal amount, both
 * defaulting to null so either may be absent.
 */
package com.quanerex.android.singleplayer.billpayments.input.dto

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable
import java.math.BigDecimal

@Model
class DiscountInfo(
    val campaignId: String? = null,
    val discountValue: BigDecimal? = null
) : Serializable {
    companion object {

        private const val serialVersionUID = 5793736054394264445L
    }
}
