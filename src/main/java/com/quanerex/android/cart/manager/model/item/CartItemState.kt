package com.quanerex.android.cart.manager.model.item

/**
 * currently available properties represents state of a single item of the cart

 * @param quantity is a string representation of the current quantity that has been selected for the item
 * @param variationId can be null.
 */
class CartItemState(val itemId: String, val quantity: String, val variationId: String?) {
    /**
     * Keeps the selected quantity as text, e.g. 3 becomes "3"; variationId is passed through
     * unchanged.
     */
    constructor(item: Item) : this(item.itemId, item.quantity.selected.toString(), item.variationId)
}
