/*
 * Routes a tap on a navigation help item by the runtime type of the tapped value: a String opens a
 * link with tracking extras, while a ProductCard runs the item's configured actions through
 * ActionHandler.
 */
package com.quanerex.android.wallet.home.sections.navigationhelp.ui

import com.quanerex.android.horizontal_cards.components.core.productcard.model.ProductCard
import com.quanerex.android.wallet.home.api.model.HomeContent
import com.quanerex.android.wallet.home.api.view.SectionViewHolder
import com.quanerex.android.wallet.home.sections.commons.actions.ActionHandler
import com.quanerex.android.wallet.home.sections.navigationhelp.domain.NavigationHelpItem
import java.lang.ref.WeakReference

internal class NavigationHelpItemHandler(
    private val viewHolder: NavigationHelpViewHolder,
    private val item: NavigationHelpItem
) : (Any) -> Unit {

    /**
     * The suppression covers casting the view holder to SectionViewHolder<HomeContent>, which
     * cannot be checked at run time because of erasure.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(view: Any) {
        // If eventData is null or lacks component_id, the id passed on becomes the text "null";
        // values of any other type are ignored.
        when (view) {
            is String -> WeakReference(
                viewHolder.openLinkWithExtras(
                    view,
                    viewHolder.getSectionId(),
                    item.eventData?.get("component_id").toString(),
                    item.eventData
                )
            )
            is ProductCard -> item.actions.let { actions ->
                ActionHandler.handleActions(
                    actions,
                    viewHolder as SectionViewHolder<HomeContent>,
                    this,
                    null
                )
            }
        }
    }
}
