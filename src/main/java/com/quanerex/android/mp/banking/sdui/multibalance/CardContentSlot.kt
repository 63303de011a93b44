/*
 * Composable slot that draws the multi-balance card. It builds a rounded shape from the theme
 * radius and tags the modifier for tests. It takes the container color from the first item and
 * uses the balance's own border when one exists. The card's content is a CardBody that receives
 * the balance, both tracking helpers, density and showEmoji as given.
 */
package com.quanerex.android.mp.banking.sdui.multibalance

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.unit.Density
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.G0
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.mp.banking.sdui.multibalance.domain.MultiBalance
import com.quanerex.android.mp.toolkit.helper.TrackingHelper2
import com.quanerex.android.mp.toolkit.util.withTestTag

class CardContentSlot(
    private val modifier: Modifier,
    private val multiBalance: MultiBalance,
    private val andes: MultiBalanceCardAndes,
    private val cardTracking: TrackingHelper2,
    private val density: Density,
    private val showEmoji: G0,
    private val rowTracking: TrackingHelper2,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val shape = RoundedCornerShape(AndesTheme.dimens.corners.cardRadius)

        val cardModifier = modifier
            .e(1.0f)
            .x()
            .withTestTag("multi_balance_card")

        // An empty items list, or a first item with a null backgroundColor, falls back to the
        // theme card color. Later items' colors never affect the container.
        val cardColors = CardDefaults.cardColors(
            containerColor = multiBalance.items.firstOrNull()?.backgroundColor
                ?: AndesTheme.colors.background.cardColor
        )

        // This is null when the balance has no border, and the Card call then falls back to the
        // theme's border width and color.
        val defaultBorder: BorderStroke? =
            multiBalance.border?.let { BorderStroke(it.width, it.color) }

        Card(
            modifier = cardModifier,
            shape = shape,
            colors = cardColors,
            border = defaultBorder ?: BorderStroke(AndesTheme.dimens.borders.cardBorderWidth,
                AndesTheme.colors.border.cardBorderColor),
            content = CardBody(
                multiBalance,
                andes,
                cardTracking,
                density,
                showEmoji,
                rowTracking
            )
        )

    }
}
