/*
 * Supplies an EmptyViewModel in which title, description, icon and action are all null. Each value
 * comes from a getter on every access rather than being stored.
 */
package com.quanerex.android.cardscomponents.components.activities.factory

import com.quanerex.android.cardscomponents.components.activities.EmptyViewModel
import com.quanerex.android.cardscomponents.components.activities.property.TabProperty

class EmptyActivityItem : EmptyViewModel {

    override val title: TabProperty?
        get() = null

    override val description: TabProperty?
        get() = null

    override val icon: String?
        get() = null

    override val action: TabProperty?
        get() = null
}
