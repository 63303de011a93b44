/*
 * Shows a tappable highlighted card that wraps a chevron list row with a leading icon and a title
 * clipped to one line. A tap anywhere on the card calls onAction with actionValue, or with an
 * empty string when actionValue is null. For accessibility, the card merges its descendants into
 * one node that speaks the title, while the inner row is hidden from assistive services so the
 * title is not announced twice.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import com.quanerex.android.andes.components.card.AndesCard
import com.quanerex.android.andes.components.listrow.AndesListRowChevron
import com.quanerex.android.andes.components.listrow.H
import com.quanerex.android.andes.components.listrow.q
import com.quanerex.android.andes.components.listrow.v
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.a
import com.mercadopago.android.moneyout.utils.compose.IconWithFallback

/**
 * Clickable banner card with a leading icon and a single-line title.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun SimpleBanner(
    title: String,
    iconDescription: String?,
    actionValue: String?,
    onAction: (String) -> Unit,
) {
    // The card's own padding is none, so spacing comes from the outer modifier (bottom and
    // horizontal theme tokens) and from the row's large padding.
    AndesCard(
        modifier =
            Modifier.padding(
                bottom = a.spacing.a.i,
                start = a.spacing.a.g,
                end = a.spacing.a.g,
            ).testTag("banner_section").semantics(mergeDescendants = true) {
                // The merged node's description is set to the title alone, so the icon's
                // description is not part of the spoken text.
                contentDescription = title
                // The polite live region makes screen readers announce title changes once current
                // speech ends.
                this.liveRegion = LiveRegionMode.Polite
            },
        appearance = com.quanerex.android.andes.components.card.a.highlight(),
        padding = com.quanerex.android.andes.components.card.c.none(),
        onClick = { onAction(actionValue.orEmpty()) },
    ) {
        // The row is marked invisible to users and never selected. It serves only as the visual
        // layout, while clicks and the accessible label belong to the surrounding card.
        AndesListRowChevron(
            modifier = Modifier.semantics { invisibleToUser() },
            style = H(),
            selected = false,
            size = v.small(),
            padding = q.large(),
            content = {
                IconWithFallback(
                    icon = com.quanerex.android.andes.icons.outlined.b(com.quanerex.android.andes.icons.a.b),
                    contentDescription = iconDescription,
                    placeholder = null,
                    size = a.sizes.b_4.e,
                    iconSize = a.sizes.a_4.e,
                )
            },
            description = {
                AndesText(
                    text = title,
                    style = a.typography.a.b.b,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            },
        )
    }
}
