/*
 * Models a nickname operation's outcome as success or error, each with an optional message.
 */
package com.mercadopago.android.moneyout.features.nickname.presentation

sealed class NicknameResult {
    data class Success(val message: String?) : NicknameResult()
    data class Error(val message: String?) : NicknameResult()
}
