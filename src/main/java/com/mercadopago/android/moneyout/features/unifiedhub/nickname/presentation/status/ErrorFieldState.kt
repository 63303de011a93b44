/*
 * Holds a field error message as a NicknameStatus value, printed without the State suffix.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.nickname.presentation.status

data class ErrorFieldState(val message: String) : NicknameStatus {
    override fun toString(): String = "ErrorField(message=$message)"
}
