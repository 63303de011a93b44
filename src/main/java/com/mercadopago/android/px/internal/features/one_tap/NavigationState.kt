/*
 * Enum of three navigation targets: none, card form, security code.
 */
package com.mercadopago.android.px.internal.features.one_tap

enum class NavigationState {
    NONE,
    CARD_FORM,
    SECURITY_CODE
}
