/*
 * Holds one described amount line, the element type of AmountInfoDTO.detailList; both fields may
 * be null.
 */
package com.quanerex.android.singleplayer.billpayments.result.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.MoneyAmountDTO
import java.io.Serializable

@Model
data class AmountInfoRowDTO(
    val description: String?,
    val amount: MoneyAmountDTO?
): Serializable {
    companion object {
        /**
         * Must stay unchanged for rows serialized earlier to keep deserializing.
         */
        private const val serialVersionUID = 119487410019484L
    }
    override fun toString(): String {
        // Null fields show as "null" in the template.
        return "AmountInfoRowDTO(description=$description, amount=$amount)"
    }

}
