/*
 * Wraps a string-to-string text map as a NicknameStatus, compared by map contents.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.nickname.presentation.status

data class StaticTextSuccessState(val text: Map<String, String>) : NicknameStatus {
    override fun toString(): String = "StaticTextSuccess(text=$text)"
}
