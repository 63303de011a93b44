/*
 * Renders the profile at one list position as a ProfileRow. It passes in a click handler read from
 * MapViewModel and a click action built for that profile.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.composables.sections

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.ProfileItem
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.rows.ProfileRow

@Composable
internal fun LazyItemScope.ProfileItemContent(
    items: List<ProfileItem>,
    index: Int,
    onItemClick: (ProfileItem, (String) -> Unit, String) -> Unit
) {
    val profile = items[index]
    // With no keys, remember keeps this first value for as long as the item stays in composition.
    val onProfileClick = remember { MapViewModel.onProfileClick }
    // This is rebuilt only when the callback or the profile at this index changes.
    val onProfileItemClick = remember(onItemClick, profile) { ItemClickAction(onItemClick, profile) }
    ProfileRow(
        profile = profile,
        onProfileClick = onProfileClick,
        onItemClick = onProfileItemClick
    )
}
