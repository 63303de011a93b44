/*
 * Handles a product card tap in a navigation-help section by running the bound item's actions
 * through CommonActions, passing the view holder and an ItemClickCallback for the same item.
 */
package com.quanerex.android.wallet.home.sections.navigationhelp.ui

import com.quanerex.android.horizontal_cards.components.core.productcard.model.ProductCard
import com.quanerex.android.wallet.home.sections.commons.actions.CommonActions
import com.quanerex.android.wallet.home.sections.navigationhelp.domain.NavigationHelpItem

internal class ProductCardClickCallback(
    private val viewHolder: NavigationHelpViewHolder,
    private val item: NavigationHelpItem?
) : (ProductCard) -> Unit {

    /**
     * The tapped card is ignored, and a null item makes the tap a no-op.
     */
    override fun invoke(product: ProductCard) {
        if (item != null) {
            CommonActions.performActions(
                item.actions,
                viewHolder,
                ItemClickCallback(
                    viewHolder,
                    item
                )
            )
        }
    }
}
