/*
 * Pairs a message with an exception as one NicknameStatus value, so data-class equality compares
 * both.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.nickname.presentation.status

data class ErrorSaveNicknameState(
    val message: String,
    val exception: Exception
) : NicknameStatus {
    override fun toString(): String = "ErrorSaveNickname(message=$message, exception=$exception)"
}
