/*
 * Groups a required name with an optional account name, an Identification and a nested Account.
 */
package com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.model.domain

import androidx.annotation.Keep

@Keep
data class AccountData(
    val name: String,
    val accountName: String?,
    val identification: Identification?,
    val account: Account?,
)
