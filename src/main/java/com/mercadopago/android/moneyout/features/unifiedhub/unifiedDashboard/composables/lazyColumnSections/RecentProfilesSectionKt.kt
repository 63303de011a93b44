/*
 * Adds a recent-profiles block to a lazy list: an optional header row, then one row per profile,
 * each keyed by id so Compose can keep track of rows across updates.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.lazyColumnSections

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.RecentContacts

internal fun LazyListScope.recentProfilesSection(
    header: RecentContacts.Header?,
    items: List<ProfileItem>?,
    isExpanded: Boolean,
    showToggle: Boolean,
    onToggle: (Boolean) -> Unit,
    onActions: (actions: List<Action>?) -> Unit,
    onItemClick: (deeplink: String, profileId: String, track: TrackResponse?) -> Unit,
    isProfileEnabled: Boolean,
    onTrack: (track: TrackResponse) -> Unit,
    isSeeAllEnabled: Boolean
) {
    // When the header is null, no header item is emitted.
    header?.let {
        item(
            key = "RP${it.id}",
        ) {
            RecentProfilesHeaderItem(header = it,
                                     isExpanded = isExpanded,
                                     showToggle = showToggle,
                                     onToggle = onToggle,
                                     isEnabled = isSeeAllEnabled,
                                     onTrack = onTrack)
        }
    }
    // A null or empty profile list adds no rows.
    items?.let {
        items(
            it,
            key = { item -> "RP${item.id}" },
        ) { item ->
            RecentProfilesItem(
                item = item,
                onActions = onActions,
                onProfileTap = ProfileClickHandler(onItemClick, item),
                isEnabled = isProfileEnabled
            )
        }
    }
}
