/*
 * Value holder for money-advance figures: amounts, fees and rates as Double, the date as a raw
 * String, and unavailableAmount as Int.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.confirm.entities

import androidx.annotation.Keep

@Keep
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
