/*
 * Carries a single message as a NicknameStatus, printed as ResetStateButton(message=...).
 */
package com.mercadopago.android.moneyout.features.unifiedhub.nickname.presentation.status

data class ResetStateButtonState(val message: String) : NicknameStatus {
    override fun toString(): String = "ResetStateButton(message=$message)"
}
