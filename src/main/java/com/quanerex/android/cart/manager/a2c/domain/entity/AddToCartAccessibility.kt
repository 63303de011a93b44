package com.quanerex.android.cart.manager.a2c.domain.entity

/**
 * Data object that represents the accessibility information.
 *
 * @param maxReachedMessage Message when the maximum quantity of the item is reached.
 * @param itemRemovedMessage Message when the item is removed.
 */
data class AddToCartAccessibility(
    val maxReachedMessage: String? = null,
    val itemRemovedMessage: String? = null
)
