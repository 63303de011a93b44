/*
 * Pairs an optional financial institution id with optional BankInfo details as a serializable
 * @Model value.
 */
package com.quanerex.android.singleplayer.billpayments.utility.dto

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class CustomTransactionInfo(
    val financialInstitutionId: String?,
    val bankInfo: BankInfo?,
) : Serializable
