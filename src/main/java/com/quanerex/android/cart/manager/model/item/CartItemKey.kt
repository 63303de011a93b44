/*
 * Captures an item's id, its selected quantity as a string, and an optional variation id.
 */
package com.quanerex.android.cart.manager.model.item

class CartItemKey(val itemId: String, val quantity: String, private val variationId: String?) {
    constructor(item: Item) : this(
        item.itemId,
        item.quantity.selected.toString(),
        item.variationId
    )
}
