/*
 * Builds the per-index content lambda for a lazy list of profiles. Each call reads the profile at
 * that index and renders a sort row, passing goToProfile through unchanged. Unlike the
 * phone-contact version, the remembered click is also keyed on the item, so it is rebuilt when an
 * index holds a different profile.
 */
package com.mercadopago.android.moneyout.features.search.presentation.composables.sections

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.ProfileItem
import com.mercadopago.android.moneyout.features.search.presentation.composables.rows.ProfileSortRow

fun RecentHierarchyItemContent(
    items: List<ProfileItem>,
    goToProfile: (ProfileItem) -> Unit,
    onItemClick: (ProfileItem, Any?, Any?) -> Unit
): @Composable LazyItemScope.(index: Int) -> Unit = { index ->
    val item = items[index]

    // Binds the click callback to this row's profile.
    val onClick = remember(onItemClick, item) {
        { first: Any?, second: Any? ->
            onItemClick(item, first, second)
        }
    }

    ProfileSortRow(
        item = item,
        goToProfile = goToProfile,
        onItemClick = onClick
    )
}
