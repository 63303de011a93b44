/*
 * Draws one lazy-list row for the profile item at a given index. ProfileItemRow gets the item plus
 * click and action handlers built from the stored callbacks and the favorite-filter flag.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInput.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInput.composables.rows.ProfileItemRow

private class SecondProfileItemContent(
    val items: List<ProfileItem>,
    val onItemClicked: (item: ProfileItem, isFavoriteFilterActive: Boolean) -> Unit,
    val isFavoriteFilterActive: Boolean,
    val onTrack: (Track) -> Unit,
    val onActions: (action: ProfileItem, isFavoriteFilterActive: Boolean, onTrack: (Track) -> Unit) -> Unit,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, otherwise the lookup throws.
        val item = items[index]

        // remember reuses each handler until one of its keys changes; the action handler has no
        // item key, so it stays the same when the item at this index changes.
        ProfileItemRow(
            modifier = null,
            item = item,
            onItemClicked = remember(onItemClicked, item, isFavoriteFilterActive, onTrack) { FetchBankNameUseCase(onItemClicked, item, isFavoriteFilterActive, onTrack) },
            onActions = remember(onActions, isFavoriteFilterActive, onTrack) { FetchCardTokenUseCase(onActions, isFavoriteFilterActive, onTrack) }
        )
    }
}
