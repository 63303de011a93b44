/*
 * Places one icon in the progress row by offering a single resource key to each image strategy in
 * turn.
 */
package com.quanerex.android.cart.scp.itemviewholder.informationrow.freeshippingprogressbaritem.command

import com.quanerex.android.cart.scp.itemviewholder.informationrow.freeshippingprogressbaritem.FreeShippingProgressBarItemView
import com.quanerex.android.cart.scp.itemviewholder.informationrow.freeshippingprogressbaritem.strategy.image.FulfillmentImageStrategy
import com.quanerex.android.cart.scp.itemviewholder.informationrow.freeshippingprogressbaritem.strategy.image.ProgressBarImageStrategy
import com.quanerex.android.cart.scp.itemviewholder.informationrow.freeshippingprogressbaritem.strategy.image.SupermarketImageStrategy

internal class ImageCommand(
    private val view: FreeShippingProgressBarItemView,
    private val resourceName: String
) : FreeShippingProgressBarCommand {

    /**
     * Each strategy ignores every key but its own, so a key matches at most one of them. An
     * unrecognised key shows nothing, and neither image slot is changed.
     */
    private val strategies: Array<ProgressBarImageStrategy> = arrayOf(
        FulfillmentImageStrategy(),
        SupermarketImageStrategy()
    )

    override fun execute() {
        for (strategy in strategies) {
            strategy.apply(view, resourceName)
        }
    }
}
