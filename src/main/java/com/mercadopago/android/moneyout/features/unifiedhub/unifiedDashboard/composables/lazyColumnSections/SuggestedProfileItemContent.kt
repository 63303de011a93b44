/*
 * Renders one suggested-profile row of a lazy list. Animated items use AnimatedProfileCard, and
 * the rest use ProfileItemCard with the user name hidden. Both branches attach a
 * coordinate-capture modifier whose callback writes into the shared lastSuggestedCoordinates Ref,
 * which suggestedCoachMarkEffect reads to place its coach mark. Both branches also wrap
 * onItemClick in a remembered handler bound to the row's item.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.lazyColumnSections

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.mercadopago.android.moneyout.commons.extensions.withCoordinatesCapture
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.AnimatedProfileCard
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.ProfileItemCard
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.SuggestedCoordinates
import kotlin.jvm.internal.Ref

internal class SuggestedProfileItemContent(
    private val items: List<ProfileItem>,
    private val profiles: List<ProfileItem>,
    private val onActions: (ProfileItem) -> Unit,
    private val onItemClick: (ProfileItem, Int?, ProfileItems?) -> Unit,
    private val lastSuggestedCoordinates: Ref.ObjectRef<SuggestedCoordinates?>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // A null isAnimated counts as not animated.
        val isAnimated = item.isAnimated ?: false
        // isLast is measured against profiles, not items; with 3 profiles only index 2 is last.
        val isLast = index == profiles.size - 1
        if (isAnimated) {
            val modifier = Modifier.withCoordinatesCapture(
                isLast = isLast,
                onCoordinatesCaptured = AnimatedCoordinatesCapture(
                    lastSuggestedCoordinates,
                ),
            )
            // Keyed on onItemClick and item, so the handler is rebuilt only when either changes
            // and onClick stays the same object across recompositions.
            val onClickHandler = remember(onItemClick, item) {
                AnimatedItemClickHandler(onItemClick, item)
            }
            AnimatedProfileCard(
                modifier = modifier,
                profileItem = item,
                onActions = onActions,
                onClick = onClickHandler,
            )
        } else {
            val modifier = Modifier.withCoordinatesCapture(
                isLast = isLast,
                onCoordinatesCaptured = CoordinatesCapture(
                    lastSuggestedCoordinates,
                ),
            )
            val onClickHandler = remember(onItemClick, item) {
                ItemClickHandler(onItemClick, item)
            }
            ProfileItemCard(
                modifier = modifier,
                profileItem = item,
                hideUserName = true,
                onActions = onActions,
                onClick = onClickHandler,
            )
        }
    }
}
