/*
 * Wraps a string-to-string config map as a NicknameStatus, so equality compares the map contents.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.nickname.presentation.status

data class StaticConfigSuccessState(val config: Map<String, String>) : NicknameStatus {
    override fun toString(): String = "StaticConfigSuccess(config=$config)"
}
