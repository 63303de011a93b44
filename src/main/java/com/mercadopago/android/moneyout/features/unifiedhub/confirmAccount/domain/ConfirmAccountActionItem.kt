/*
 * Pairs an optional action label with its optional deeplink target.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirmAccount.domain

data class ConfirmAccountActionItem(
    val text: String?,
    val deeplink: String?
)
