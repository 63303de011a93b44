/*
 * Carries a titled money amount plus an optional breakdown into AmountInfoRowDTO rows; every field
 * may be null, and the class is Java-serializable.
 */
package com.quanerex.android.singleplayer.billpayments.result.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.MoneyAmountDTO
import java.io.Serializable

@Model
data class AmountInfoDTO(
    val title: String?,
    val amount: MoneyAmountDTO?,
    val detailList: List<AmountInfoRowDTO>?
): Serializable {
    companion object {
        /**
         * Kotlin stores this const as a static field on AmountInfoDTO, where Java serialization
         * reads it; changing it stops earlier serialized instances from deserializing.
         */
        private const val serialVersionUID = 501203187897487L
    }

    /**
     * Null fields print as "null", and detailList prints each row through its own toString.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("AmountInfoDTO(title=")
        sb.append(title)
        sb.append(", amount=")
        sb.append(amount)
        sb.append(", detailList=")
        sb.append(detailList).append(")")
        return sb.toString()
    }
}
