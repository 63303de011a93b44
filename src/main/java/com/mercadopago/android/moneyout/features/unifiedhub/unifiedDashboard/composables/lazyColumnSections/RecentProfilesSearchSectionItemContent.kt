/*
 * Draws one row of the search variant of the recent-profiles list: the lazy list calls it with an
 * item scope and an index, and it takes the profile at that index and renders a ProfileItemCard
 * that is flagged by isSearchItem.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.lazyColumnSections

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.x
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.ProfileItemCard
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem

class RecentProfilesSearchSectionItemContent(
    private val items: List<ProfileItem>,
    private val onActions: (ProfileItem) -> Unit,
    private val onItemClick: Function3<ProfileItem, *, *, Unit>,
    private val isSearchItem: Boolean
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must fall within items, or the list lookup throws IndexOutOfBoundsException.
        val item = items[index]
        ProfileItemCard(
            modifier = x.a(scope, Modifier),
            item = item,
            onActions = onActions,
            onItemClick = remember(onItemClick, item) { ProfileItemSearchClickHandler(onItemClick, item) },
            isSearchItem = isSearchItem
        )
    }
}
