/*
 * Gives the selected quantity followed by its unit abbreviation, dropping the abbreviation when it
 * is empty, null or the text "null".
 */
package com.quanerex.android.cart.scp.itemviewholder

import com.quanerex.android.cart.manager.model.item.Item

internal class ItemQuantityLabel(override val item: Item) : ItemProvider {

    override val itemId: String
        get() {
            return with(item.quantity) {
                if (label.abbreviation?.isEmpty() == true) {
                    selected.toString()
                } else {
                    // Selected 2 with abbreviation u gives "2 u"; a null or "null" abbreviation
                    // gives "2".
                    selected.toString() + label.abbreviation?.takeUnless { it == "null" }?.let { " $it" }.orEmpty()
                }
            }
        }
}
