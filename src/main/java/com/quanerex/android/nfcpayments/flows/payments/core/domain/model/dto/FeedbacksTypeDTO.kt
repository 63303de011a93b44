package com.quanerex.android.nfcpayments.flows.payments.core.domain.model.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

/**
 * This model allows us to know the type of feedback to display
 * according to the payment result in progress.
 * @property debitNotCreditAvailable When there is debit but not credit available.
 * @property debitCreditAvailable When there is both debit and credit available.
 * @property debitInsufficientBalance When there is no balance available for the debit card.
 * @property debitLimitExceeded When the debit transactions exceed the daily limit.
 * @property debitNotBalanceAvailable When there is credit but not debit or any balance available.
 * @property hybridNotMoneyNotCredLimit when there is no balance or credit available.
 * @property hybridInsufficientCreditLimitWithAm when there is credit available but is less than the transaction amount.
 * @property hybridInsufficientAmWithCredit when the money available is not enough with credit available.
 */

@Suppress("Deprecation")
@Model
data class FeedbacksTypeDTO(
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
