/*
 * Holds one optional BaseDeeplinkDTO per debit or hybrid balance case, each read by Gson from its
 * own snake_case JSON key.
 */
package com.quanerex.android.nfcpayments.payments.data.model.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Some property names shorten their keys: hybrid_not_money_not_credit_limit becomes
 * hybridNotMoneyNotCredLimit and hybrid_insufficient_am_with_credit_limit becomes
 * hybridInsufficientAmWithCredit, so search by the JSON key. A case missing from the response
 * stays null.
 */
@Model
internal data class FeedbacksTypeDTO(
    @SerializedName("debit_not_credit_available")
    val debitNotCreditAvailable: BaseDeeplinkDTO?,
    @SerializedName("debit_credit_available")
    val debitCreditAvailable: BaseDeeplinkDTO?,
    @SerializedName("debit_insufficient_balance")
    val debitInsufficientBalance: BaseDeeplinkDTO?,
    @SerializedName("debit_limit_exceeded")
    val debitLimitExceeded: BaseDeeplinkDTO?,
    @SerializedName("debit_not_balance_available")
    val debitNotBalanceAvailable: BaseDeeplinkDTO?,
    @SerializedName("hybrid_not_money_not_credit_limit")
    val hybridNotMoneyNotCredLimit: BaseDeeplinkDTO?,
    @SerializedName("hybrid_insufficient_credit_limit_with_am")
    val hybridInsufficientCreditLimitWithAm: BaseDeeplinkDTO?,
    @SerializedName("hybrid_insufficient_am_with_credit_limit")
    val hybridInsufficientAmWithCredit: BaseDeeplinkDTO?
): Serializable
