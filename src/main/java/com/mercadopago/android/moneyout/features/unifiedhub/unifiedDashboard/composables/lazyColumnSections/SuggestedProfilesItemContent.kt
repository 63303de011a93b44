/*
 * Renders one row of the suggested-profiles list in a lazy column, given the row's index. The
 * index selects a ProfileItem from items, and its isAnimated flag picks an AnimatedProfileRow or a
 * plain ProfileRow. Both rows share showFavorites, onActions and a click handler built around
 * onItemClick and the item. Only the row at index profiles.size - 1 gets a modifier factory that
 * holds the shared lastSuggestedCoordinates reference.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.lazyColumnSections

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.mercadopago.android.moneyout.commons.extensions.thenIf
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.AnimatedProfileRow
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.ProfileRow
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.LastSuggestedCoordinates
import kotlin.jvm.internal.Ref

internal class SuggestedProfilesItemContent(
    private val items: List<Any>,
    private val profiles: List<ProfileItem>,
    private val onActions: (Boolean) -> Unit,
    private val onItemClick: (
        context: Context,
        metaData: String?,
        analyticsMetaData: Map<String, Any>?
    ) -> Unit,
    private val lastSuggestedCoordinates: Ref.ObjectRef<LastSuggestedCoordinates?>
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Every index the lazy list passes here must point at a ProfileItem, otherwise this cast
        // throws ClassCastException.
        val item = items[index] as ProfileItem
        // A null isAnimated counts as false, so that item takes the plain ProfileRow branch.
        if (item.isAnimated == true) {
            // Example: with three profiles the predicate holds only at index 2.
            AnimatedProfileRow(
                delayMs = 100,
                modifier = Modifier.thenIf(
                    predicate = index == profiles.size - 1,
                    modifierFactory = RowModifierFactory(lastSuggestedCoordinates = lastSuggestedCoordinates)
                ),
                item = item,
                onActions = onActions,
                onItemClick = ProfileClickHandler(onItemClick, item = item),
                showFavorites = true
            )
        } else {
            ProfileRow(
                modifier = Modifier.thenIf(
                    predicate = index == profiles.size - 1,
                    modifierFactory = ProfileModifierFactory(lastSuggestedCoordinates = lastSuggestedCoordinates)
                ),
                item = item,
                onActions = onActions,
                onItemClick = ProfileTapHandler(onItemClick, item = item),
                showFavorites = true
            )
        }
    }
}
