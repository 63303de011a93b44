package com.quanerex.android.transferscheckout.reviewandconfirm.ryc.data.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.transferscheckout.commons.utils.Generated

@Keep
@Model
@Generated
data class MoneyAdvanceData(
    val advanceableAmount: Double,
    val advanceableNetAmount: Double,
    val advanceableOnThisDay: Double,
    val date: String,
    val fee: Double,
    val feeNetRate: Double,
    val feeRate: Double,
    val unavailableAmount: Int
)
