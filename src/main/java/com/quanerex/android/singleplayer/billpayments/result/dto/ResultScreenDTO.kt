/*
 * Holds what a bill-payment result screen shows: title, beneficiary and amount cards, expandable
 * sections, debt rows, two buttons and a pay deep link, plus tracking and account identifiers.
 * Only businessId is non-null; every other field may be missing.
 */
package com.quanerex.android.singleplayer.billpayments.result.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.DeepLink
import com.quanerex.android.singleplayer.billpayments.common.dto.HeaderCardDTO
import java.io.Serializable

@Model
data class ResultScreenDTO(
    val trackId: String?,
    val title: String?,
    val beneficiaryInfo: HeaderCardDTO?,
    val amountInfo: AmountInfoDTO?,
    val accordion: List<ExpandableItemListDTO>?,
    val debtData: List<DebtRow>?,
    val buttonPrimary: Button?,
    val buttonSecondary: Button?,
    val deepLinkPay: DeepLink?,
    val businessId: String,
    val reminderId: Int?,
    val accountId: Int?
) : Serializable {
    companion object {
        /**
         * Fixed version id checked by Java serialization when reading an instance back; a mismatch
         * makes deserialization fail.
         */
        private const val serialVersionUID = 201516479849441L
    }
}
