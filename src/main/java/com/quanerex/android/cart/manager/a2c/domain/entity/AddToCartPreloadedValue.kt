package com.quanerex.android.cart.manager.a2c.domain.entity

/**
 * Data object for the preloaded values.
 *
 * @param quantity The selected quantity.
 * @param value The value.
 * @param text A custom text that will be displayed.
 */
data class AddToCartPreloadedValue(
    val quantity: Int,
    val value: String,
    val text: String?
)
