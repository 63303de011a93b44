/*
 * Wraps a UserNickname2 as a NicknameStatus, and toString embeds that object's own toString
 * output.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.nickname.presentation.status

import com.mercadopago.android.moneyout.features.unifiedhub.nickname.domain.UserNickname2

data class SuccessState(val data: UserNickname2) : NicknameStatus {
    override fun toString(): String = "Success(data=$data)"
}
