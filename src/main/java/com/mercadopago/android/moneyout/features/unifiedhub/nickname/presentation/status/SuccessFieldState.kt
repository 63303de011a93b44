/*
 * Carries one message as a NicknameStatus, with a toString label that drops the State suffix.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.nickname.presentation.status

data class SuccessFieldState(val message: String) : NicknameStatus {
    override fun toString(): String = "SuccessField(message=$message)"
}
