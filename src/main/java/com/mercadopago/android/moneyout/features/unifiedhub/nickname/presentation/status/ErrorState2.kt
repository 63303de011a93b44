/*
 * Wraps only an exception as a NicknameStatus, and its toString label reads Error.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.nickname.presentation.status

data class ErrorState2(
    val exception: Exception
) : NicknameStatus {
    override fun toString(): String = "Error(exception=$exception)"
}
