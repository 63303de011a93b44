/*
 * Binds a TabBarItem's model to a TabBarView, selects the tab whose tag matches the model's state,
 * and sends tab taps to the hosting activity.
 */
package com.quanerex.android.discounts.payers.vsp.ui.items

import android.view.View
import com.quanerex.android.discounts.payers.PayersViewIds
import com.quanerex.android.discounts.payers.vsp.domain.items.StoreItem
import com.quanerex.android.discounts.payers.vsp.domain.items.tabBar.TabBarItem
import com.quanerex.android.discounts.payers.vsp.ui.tapBars.ItemTapListener
import com.quanerex.android.discounts.payers.vsp.ui.tapBars.TabBarView

internal class TabBarViewHolder(view: View) : BaseItemViewHolder(view) {

    val tabBar: TabBarView = view.findViewById(PayersViewIds.tapBar)

    override fun bind(item: StoreItem) {
        val tabBarItem = item as TabBarItem
        with(tabBar) {
            bindModel(tabBarItem.model)
            tabBarItem.model.state?.let { selectItem(indexOfTag(it)) }
            // The activity must implement ItemTapListener, or this cast throws when the item is
            // bound.
            tabBarListener = activity as ItemTapListener
            selectItem(indexOfTag(tabBarItem.model.state))
        }
    }
}
