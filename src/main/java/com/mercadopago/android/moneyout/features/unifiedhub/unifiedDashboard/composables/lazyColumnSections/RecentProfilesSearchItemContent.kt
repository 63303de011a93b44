/*
 * Renders one search-result row in a lazy list: reads the item at index, binds it into a
 * remembered click handler and draws ProfileRow with isSearchItem passed through. Unlike the plain
 * recent row, no divider flag is passed. The row also gets the list's item placement animation,
 * which needs the LazyItemScope receiver.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.lazyColumnSections

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.ProfileRow
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem

@OptIn(ExperimentalFoundationApi::class)
internal class RecentProfilesSearchItemContent(
    private val items: List<ProfileItem>,
    private val onActions: (ProfileItem) -> Unit,
    private val onItemClick: (profileItem: ProfileItem, position: Int, profileName: String) -> Unit,
    private val isSearchItem: Boolean
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // Bind the clicked item once per (callback, item) pair
        val onClick = remember(onItemClick, item) {
            { position: Int, profileName: String -> onItemClick(item, position, profileName) }
        }
        ProfileRow(
            modifier = with(scope) { Modifier.animateItemPlacement() },
            item = item,
            onActions = onActions,
            onItemClick = onClick,
            isSearchItem = isSearchItem
        )
    }
}
