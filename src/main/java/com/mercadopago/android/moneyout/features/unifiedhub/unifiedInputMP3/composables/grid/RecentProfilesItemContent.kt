/*
 * Draws one recent profile row for a lazy-list index from the item cast to ProfileItem, animating
 * the row when its position in the list changes. Its click handlers are remembered so
 * recompositions reuse them.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.grid

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.ProfileRow

class RecentProfilesItemContent(
    private val items: List<Any?>,
    private val onItemClicked: (String, ProfileItem, (() -> Unit)?) -> Unit,
    private val onActions: (ProfileItem, (() -> Unit)?, () -> Unit) -> Unit,
) : @Composable (LazyItemScope.(Int) -> Unit) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val profile = items.get(index) as ProfileItem
        // animateItemPlacement is an extension on LazyItemScope, so the passed scope must be the
        // receiver, and it needs the experimental opt-in above.
        with(scope) {
            ProfileRow(
                modifier = Modifier.animateItemPlacement(),
                profile = profile,
                onClick = remember(onItemClicked, profile) {
                    // Rebuilt when the callback or the profile changes, so the handler always
                    // refers to this row's profile.
                    ProfileDeeplinkHandler(onItemClicked, profile)
                },
                onTrailingClick = remember(onActions) {
                    ProfileOptionsHandler(onActions)
                },
            )
        }
    }
}
