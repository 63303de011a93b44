/*
 * Lists document and phone kinds, each paired with its lowercase type string.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models

internal enum class NotAllowedSpecialCharacters(val type: String) {
    CPF("cpf"),
    CNPJ("cnpj"),
    PHONE("phone")
}
