/*
 * Header type strings that choose an animation or an image header.
 */
package com.mercadopago.android.digital_accounts_components.dialog.ftu

enum class HeaderView(val type: String) {
    ANIMATION("animation"),
    IMAGE("image")
}
