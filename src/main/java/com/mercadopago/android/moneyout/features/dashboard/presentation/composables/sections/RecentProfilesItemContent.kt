/*
 * Builds the composable body for a lazy-list index by drawing a ProfileRow for items[index] and
 * passing that profile into the click callback.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.composables.sections

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.ProfileItem
import com.mercadopago.android.moneyout.features.dashboard.presentation.composables.rows.ProfileRow

/**
 * The row's callback is remembered for each item and rebuilt only when onItemClick or the profile
 * changes. The row reports only the two tracks, and this wrapper adds the profile.
 */
private fun RecentProfilesItemContent(
    items: List<ProfileItem>,
    goToProfile: (ProfileItem) -> Unit,
    onItemClick: (ProfileItem, Track?, Track) -> Unit
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = items[index]

    ProfileRow(
        profile = item,
        goToProfile = goToProfile,
        onItemClick = remember(onItemClick, item) {
            { trackPath: Track?, trackView: Track ->
                onItemClick(item, trackPath, trackView)
            }
        }
    )
}
