/*
 * Enum of cart actions, parsed from strings regardless of letter case.
 */
package com.quanerex.android.cart.manager.a2c.domain.enums

enum class AddToCartAction {
    ADD,
    REMOVE,
    REDIRECT;

    companion object {
        fun fromValue(value: String): AddToCartAction {
            val upper = value.uppercase()
            // Unknown names throw IllegalArgumentException, with no fallback.
            return valueOf(upper)
        }
    }
}
