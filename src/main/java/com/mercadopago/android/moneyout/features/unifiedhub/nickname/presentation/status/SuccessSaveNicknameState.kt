/*
 * Pairs a message with a nickname string as one NicknameStatus, and toString prints both under
 * SuccessSaveNickname.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.nickname.presentation.status

data class SuccessSaveNicknameState(
    val message: String,
    val nickname: String
) : NicknameStatus {
    override fun toString(): String = "SuccessSaveNickname(message=$message, nickname=$nickname)"
}
