/*
 * Renders the ProfileItem at a given list index as a search row and forwards a click on it, with
 * the two analytics values the row supplies, to an optional handler.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.lazyColumnSections

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.ProfileSearchItem
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem

class RecentHierarchyItemContent(
    private val items: List<ProfileItem>,
    private val onActions: ((ProfileItem) -> Unit)?,
    private val onItemClick: ((item: ProfileItem,
                               analyticsEvent: RecentsAnalyticsData?,
                               analyticsEventProperties: RecentsAnalyticsData?) -> Unit)?
) : @Composable LazyItemScope.(index: Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside items throws IndexOutOfBoundsException.
        val item = items[index]
        // onActions is passed through as is, possibly null; the click lambda uses the item
        // captured from items[index] and does nothing when onItemClick is null.
        ProfileSearchItem(
            null,
            item,
            onActions,
            { analyticsEvent, analyticsEventProperties ->
                onItemClick?.invoke(
                    item,
                    analyticsEvent,
                    analyticsEventProperties
                )
            }
        )
    }
}
