/*
 * Names the icon resource string for a disclaimer; only an exclamation icon is defined.
 */
package com.mercadopago.android.digital_accounts_components.amount_edit

enum class DisclaimerIcon(val icon: String) {
    EXCLAMATION("digital_accounts_exclamation_icon")
}
