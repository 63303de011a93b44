/*
 * Two-value enum selecting a sneak-peek badge animation or none.
 */
package com.mercadopago.android.px.internal.features.one_tap

enum class BadgeAnimationType {
    SNEAK_PEEK,
    NONE
}
