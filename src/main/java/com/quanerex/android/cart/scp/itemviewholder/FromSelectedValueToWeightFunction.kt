/*
 * Maps an attribute to a label: with values, the first value's number times the item's selected
 * quantity goes to w6.j; with none, the selected quantity prints as is.
 */
package com.quanerex.android.cart.scp.itemviewholder

import com.google.android.gms.internal.mlkit_vision_common.w6
import com.quanerex.android.cart.manager.model.item.Attribute
import com.quanerex.android.cart.manager.model.item.Item

internal class FromSelectedValueToWeightFunction(private val item: Item) : Function1<Attribute, String> {

    override fun invoke(attr: Attribute): String {
        return if (attr.values.isNotEmpty()) {
            val value = attr.values[0].struct
            // The factor is 1.0, so number 0.5 with quantity 3 gives 1.5.
            val weight = value.number * item.quantity.selected * WEIGHT_CONVERTER
            val weightFormatted = w6.j(value, weight)
            weightFormatted
        } else {
            item.quantity.selected.toString()
        }
    }


    companion object {
        private const val WEIGHT_CONVERTER = 1.0
    }

}
