/*
 * Draws one row of the recent-profiles list: for the index the lazy list passes, it takes that
 * profile from items and renders a ProfileItemCard with a ProfileItemClickHandler instead of the
 * search handler.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.lazyColumnSections

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.ProfileItemCard
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem

class RecentProfilesSectionItemContent(
    private val items: List<ProfileItem>,
    private val onActions: (ProfileItem) -> Unit,
    private val onItemClick: Function3<ProfileItem, *, *, Unit>,
    private val hasSuggested: Boolean
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        ProfileItemCard(
            item = item,
            onActions = onActions,
            onItemClick = remember(onItemClick, item) { ProfileItemClickHandler(onItemClick, item) },
            hideSuggested = !hasSuggested
        )
    }
}
