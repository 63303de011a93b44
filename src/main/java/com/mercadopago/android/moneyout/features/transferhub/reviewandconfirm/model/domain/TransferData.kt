/*
 * Describes one transfer: the id, amount, currency symbol, status, status detail and paid date are
 * required, while the icon, reason, method and other details may be null.
 */
package com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.model.domain

import androidx.annotation.Keep

@Keep
data class TransferData(
    val id: String,
    val amount: Double,
    val iconName: String?,
    val reason: String?,
    val currencySymbol: String,
    val status: String,
    val statusDetail: String,
    val datePaid: String,
    val authenticationCode: String?,
    val transferMethod: String?,
    val description: String?,
    val type: String?
)
