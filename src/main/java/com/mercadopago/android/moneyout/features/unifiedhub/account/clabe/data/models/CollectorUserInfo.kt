/*
 * Groups display data about a payment recipient in one data class that mixes mutable and read-only
 * fields.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.models

import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities.BankAccountResponse
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.TransferCheckoutReviewAndConfirmResponse

/**
 * icon has no default, so it must be passed at every construction; val fields stay fixed after
 * construction, while the var fields can be reassigned.
 */
data class CollectorUserInfo(
    var titleName: String? = null,
    val subtitleAccount: String? = null,
    var subtitleAccountDimo: String? = null,
    var bankName: String? = null,
    val initials: String? = null,
    val alias: String? = null,
    val methodType: String? = null,
    var icon: TransferCheckoutReviewAndConfirmResponse.Icon,
    val owner: BankAccountResponse.Owner? = null
)
