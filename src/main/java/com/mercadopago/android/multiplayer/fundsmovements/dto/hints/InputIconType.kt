/*
 * Maps each icon key string to a constant; fromTypeName does an exact, case-sensitive match and
 * returns null for unknown keys.
 */
package com.mercadopago.android.multiplayer.fundsmovements.dto.hints

enum class InputIconType(val typeIcon: String) {
    CPF("cpf_icon"),
    CNPJ("cnpj_icon"),
    PHONE("phone_icon"),
    EMAIL("email_icon");

    companion object {
        fun fromTypeName(typeIcon: String): InputIconType? = values().firstOrNull {
            it.typeIcon == typeIcon
        }
    }
}
