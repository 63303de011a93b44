/*
 * Draws one suggested profile row per lazy-list index from the item cast to ProfileItem, with no
 * placement animation, and remembers its click handlers across recompositions.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.grid

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.ProfileRow

class SuggestedProfilesItemContent(
    private val items: List<Any?>,
    private val onItemClicked: (String, ProfileItem, (() -> Unit)?) -> Unit,
    private val onActions: (ProfileItem, ((() -> Unit)?), () -> Unit) -> Unit,
) : @Composable (LazyItemScope.(Int) -> Unit) {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Any entry that is not a ProfileItem fails this cast; an index outside items throws in
        // get.
        val profile = items.get(index) as ProfileItem
        ProfileRow(
            profile = profile,
            onClick = remember(onItemClicked, profile) {
                // Recreated when the callback or the profile changes.
                ProfileDeeplinkClickHandler(onItemClicked, profile)
            },
            onTrailingClick = remember(onActions) {
                ProfileOptionsClickHandler(onActions)
            },
        )
    }
}
