/*
 * Adds the recent profiles section to a lazy list: an optional header built from the search text,
 * then one ProfileItemRow per profile, each with its own ProfileClickAction. When profiles is
 * null, nothing is added, including the header.
 */
package com.mercadopago.android.moneyout.features.search.presentation.composables.sections

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.ProfileItem
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse

fun LazyListScope.addRecentHierarchyProfilesSection(
    searchText: String?,
    profiles: List<ProfileItem>?,
    goToProfile: (ProfileItem) -> Unit,
    onItemClick: (String, String, TrackResponse?) -> Unit
) {
    val recentItems = profiles

    if (recentItems != null) {
        // The header appears only when searchText is non-null. For example, "ana" gives the key
        // "Searchana", so a new text produces a new item.
        searchText?.let { text ->
            item(key = "Search$text") {
                with(RecentHierarchyProfilesSearchItem(text)) { Content() }
            }
        }
        // Rows are keyed by profile id, which must be unique in the list because Compose lazy
        // lists reject duplicate keys.
        items(recentItems, key = { it.id }) { item ->
            ProfileItemRow(
                profile = item,
                goToProfile = goToProfile,
                onItemClick = ProfileClickAction(onItemClick, item)
            )
        }
    }
}
