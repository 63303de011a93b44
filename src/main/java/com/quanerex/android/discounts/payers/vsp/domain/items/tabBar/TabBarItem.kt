/*
 * Wraps a TabBarModel as a DomainItem with a fixed item type and id.
 */
package com.quanerex.android.discounts.payers.vsp.domain.items.tabBar

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.discounts.payers.vsp.domain.items.DomainItem

@Model
data class TabBarItem(val tabBarModel: TabBarModel) : DomainItem {

    /**
     * Both getters return constants, so every TabBarItem reports the same type and id.
     */
    override val itemType: String get() = "catalog_tab_bar"
    override val itemId: String get() = "tabBar"

    /**
     * Returns a new TabBarItem whose model comes from the model's own clone().
     */
    override fun clone(): TabBarItem {
        return TabBarItem(tabBarModel.clone())
    }
}
