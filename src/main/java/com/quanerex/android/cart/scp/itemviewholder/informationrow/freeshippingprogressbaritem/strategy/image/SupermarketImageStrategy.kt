/*
 * Places the supermarket icon from ShippingIcons in the first image slot, or in the second slot
 * when the first is already visible. A row that carries both the fulfillment and the supermarket
 * icons can therefore show both.
 */
package com.quanerex.android.cart.scp.itemviewholder.informationrow.freeshippingprogressbaritem.strategy.image

import android.view.View
import com.quanerex.android.cart.scp.itemviewholder.informationrow.freeshippingprogressbaritem.FreeShippingProgressBarItemView
import com.quanerex.android.cart.scp.itemviewholder.informationrow.freeshippingprogressbaritem.FreeShippingProgressBarViewHolder
import com.quanerex.android.cart.scp.utils.ShippingIcons

internal class SupermarketImageStrategy : ProgressBarImageStrategy {

    override fun apply(view: FreeShippingProgressBarItemView, keyImageResource: String) {
        // A view that is not a FreeShippingProgressBarViewHolder is skipped without any change.
        if (view is FreeShippingProgressBarViewHolder) {
            // Only the supermarket icon is handled here
            val drawableResource = if (keyImageResource == "supermarket") {
                ShippingIcons.getShippingIcons()[keyImageResource]
            } else {
                null
            }
            drawableResource?.also {
                // For example, after a fulfillment ImageCommand has made firstImage visible, a
                // later supermarket command puts its icon in secondImage. When firstImage is not
                // visible, the supermarket icon takes the first slot.
                if (view.firstImage?.visibility == View.VISIBLE) {
                    view.secondImage?.apply {
                        setImageResource(it)
                        visibility = View.VISIBLE
                    }
                } else {
                    view.showFirstImage(it)
                }
            }
        }
    }
}
