/*
 * Carries two balance label strings, one crypto and one local.
 */
package com.mercadopago.android.multiplayer.crypto.dto.amountpicker

data class AccountBalanceLabels(
    val cryptoBalanceLabel: String,
    val localBalanceLabel: String
)
