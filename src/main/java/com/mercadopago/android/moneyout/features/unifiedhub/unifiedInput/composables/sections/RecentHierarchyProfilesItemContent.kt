/*
 * Renders one recent profile row for each lazy list index. It reads the ProfileItem at that index
 * and passes it to the row, together with the shared onActions callback and a click handler bound
 * to that item.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInput.composables.sections

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInput.composables.rows.RecentProfileRow

internal class RecentHierarchyProfilesItemContent(
    private val items: List<ProfileItem>,
    private val onItemClick: (ProfileItem, Any?, Any?) -> Unit,
    private val onActions: (ProfileItem, Any?, Any?) -> Unit,
) : @Composable
LazyItemScope.(Int) -> Unit {
    @Composable
    override operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val profileItem: ProfileItem = items[index]
        // The click handler is remembered per onItemClick and profileItem, so a row that shows a
        // different item gets a new handler.
        RecentProfileRow(
            modifier = null,
            profileItem = profileItem,
            onRowClick = remember(onItemClick, profileItem) { RecentProfileClickLambda(onItemClick, profileItem) },
            onActions = onActions,
        )
    }
}
