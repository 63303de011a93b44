/*
 * Shows the fulfillment icon from ShippingIcons in the row's first image slot and ignores every
 * other key.
 */
package com.quanerex.android.cart.scp.itemviewholder.informationrow.freeshippingprogressbaritem.strategy.image

import com.quanerex.android.cart.scp.itemviewholder.informationrow.freeshippingprogressbaritem.FreeShippingProgressBarItemView
import com.quanerex.android.cart.scp.itemviewholder.informationrow.freeshippingprogressbaritem.FreeShippingProgressBarViewHolder
import com.quanerex.android.cart.scp.utils.ShippingIcons

internal class FulfillmentImageStrategy : ProgressBarImageStrategy {

    override fun apply(view: FreeShippingProgressBarItemView, keyImageResource: String) {

        // Only the fulfillment icon is handled here
        val drawableResource = if (keyImageResource == "fulfillment") {
            // If the icon map has no entry for "fulfillment", the lookup gives null and no icon is
            // shown.
            ShippingIcons.getShippingIcons()[keyImageResource]
        } else {
            null
        }

        // showFirstImage both sets the resource and makes the first slot visible.
        drawableResource?.also {
            (view as FreeShippingProgressBarViewHolder).showFirstImage(it)
        }
    }

}
