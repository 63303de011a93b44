/*
 * Gives the selected quantity followed by the label of the attribute returned by C4.a, or just the
 * quantity when that attribute is null.
 */
package com.quanerex.android.cart.scp.itemviewholder

import com.google.android.gms.internal.mlkit_vision_face.C4
import com.quanerex.android.cart.manager.model.item.Attribute
import com.quanerex.android.cart.manager.model.item.Item

internal class ItemAttributeLabel(override val item: Item) : ItemProvider {

    override val itemId: String
        get() {
            val attribute = C4.a(item)
            val fallback = item.quantity.selected.toString()
            // Builds the label from the selected attribute when there is one
            val format = { selectedAttribute: Attribute ->
                item.quantity.selected.toString() + " " + selectedAttribute.label
            }
            // For example quantity 3 with attribute label kg gives "3 kg"; a null attribute gives
            // "3".
            return if (attribute != null) format(attribute) else fallback
        }

    companion object
}
