/*
 * Renders the profile at a given index as a ProfileSortRow. onActions is forwarded as is, while
 * the click callback is bound to that row's profile.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.lazyColumnSections

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.ProfileSortRow
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem

internal class RecentHierarchyProfilesItems4(
    private val items: List<ProfileItem>?,
    private val onActions: (Any?) -> Unit,
    private val onItemClick: (String?, String?, Map<String, Any>?) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val profile = items!![index]
        // Keying on both the callback and the profile means a row whose index now holds a
        // different profile gets a new HierarchyProfileClickAction. The same callback and profile
        // reuse the remembered one across recompositions.
        val onItemClickHandler = remember(onItemClick, profile) {
            onItemClick.let { onItemClick ->
                profile.let { profile ->
                    HierarchyProfileClickAction(onItemClick, profile)
                }
            }
        }
        ProfileSortRow(
            profile = profile,
            onActions = onActions,
            onItemClick = onItemClickHandler
        )
    }
}
