/*
 * Shows a highlighted, tappable card with a one-line title and an icon, and reports it once
 * through onTrack. The card merges its children into one accessibility node described by the
 * title. A tap passes actionLabel, even when null, to onAction. The icon slot passes
 * iconDescription to IconWithFallback together with a fixed fallback vector.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow

import com.quanerex.android.andes.components.card.AndesCard
import com.quanerex.android.andes.components.listrow.AndesListRowChevron
import com.quanerex.android.andes.components.listrow.H
import com.quanerex.android.andes.components.listrow.q
import com.quanerex.android.andes.components.listrow.v
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.a
import com.quanerex.android.andes.icons.outlined.b
import com.mercadopago.android.moneyout.utils.compose.IconWithFallback

/**
 * Callers supply both callbacks; onAction gets actionLabel unchanged, so null handling is up to
 * the caller.
 */
@Composable
fun SimpleBanner(
    title: String,
    iconDescription: String?,
    actionLabel: String?,
    onAction: (String?) -> Unit,
    onTrack: () -> Unit,
) {
    // Tracks the banner once when it enters the composition.
    LaunchedEffect(Unit) {
        // The Unit key means a recomposition with a new title or onTrack does not run this again,
        // but leaving and re-entering composition does.
        onTrack()
    }
    // The whole card is the click target, so the row inside has no separate click handler.
    AndesCard(
        modifier = Modifier
            .padding(
                start = a.spacing.a.g,
                bottom = a.spacing.a.i,
                end = a.spacing.a.g,
            )
            .testTag("banner_section")
            .semantics(mergeDescendants = true) {
                // The title is also the description of the merged node, while the visible label
                // below may be cut to one line with an ellipsis.
                this.contentDescription = title
            },
        type = com.quanerex.android.andes.components.card.c.none(),
        style = com.quanerex.android.andes.components.card.a.highlight(),
        onClick = { onAction(actionLabel) },
        body = {
            AndesListRowChevron(
                modifier = Modifier.semantics {
                    // Marks the row's children as one group when accessibility focus order is
                    // worked out.
                    this.isTraversalGroup = true
                },
                dimensions = H(),
                showDivider = false,
                label = {
                    AndesText(
                        text = title,
                        style = a.typography.a.b.b,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                },
                media = {
                    val fallbackIcon: ImageVector = com.quanerex.android.andes.icons.a.b.a.b
                    IconWithFallback(
                        fallback = fallbackIcon,
                        icon = iconDescription,
                        drawableRes = null,
                        containerSize = a.sizes.b.e,
                        iconSize = a.sizes.a.e,
                    )
                },
                align = q.large(),
                variant = v.small(),
            )
        },
    )
}
