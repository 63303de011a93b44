/*
 * Hands one text value to each text strategy in turn, in the order default, secondary, title.
 */
package com.quanerex.android.cart.scp.itemviewholder.informationrow.freeshippingprogressbaritem.command

import com.quanerex.android.cart.scp.itemviewholder.informationrow.freeshippingprogressbaritem.FreeShippingProgressBarItemView
import com.quanerex.android.cart.scp.itemviewholder.informationrow.freeshippingprogressbaritem.strategy.text.DefaultTextStrategy
import com.quanerex.android.cart.scp.itemviewholder.informationrow.freeshippingprogressbaritem.strategy.text.ProgressBarTextStrategy
import com.quanerex.android.cart.scp.itemviewholder.informationrow.freeshippingprogressbaritem.strategy.text.SecondaryTextStrategy
import com.quanerex.android.cart.scp.itemviewholder.informationrow.freeshippingprogressbaritem.strategy.text.TitleTextStrategy

internal class TextCommand(
    private val viewHolder: FreeShippingProgressBarItemView,
    private val value: String
) : FreeShippingProgressBarCommand {

    /**
     * All three strategies receive the same value. Whether each one acts on it is decided inside
     * that strategy, not here.
     */
    private val strategies: Array<ProgressBarTextStrategy> = arrayOf(
        DefaultTextStrategy(),
        SecondaryTextStrategy(),
        TitleTextStrategy()
    )

    /**
     * The strategies run one after another in array order, so a later strategy sees any view
     * changes an earlier one made.
     */
    override fun execute() {
        for (strategy in strategies) {
            strategy.apply(viewHolder, value)
        }
    }
}
