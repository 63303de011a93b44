/*
 * Registers the promo action card as a server-driven UI component and renders it as a full-width,
 * clickable Material3 Card. Render creates three navigators, one for the card link and one each
 * for the optional button and text link. It then hands the PromoAction and the last two navigators
 * to CardContent inside the card. The card itself carries the merged accessibility description,
 * the Button role, the tracking and the tap that goes to the card link.
 */
package com.quanerex.android.mp.banking.sdui.promoaction

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.quanerex.android.mp.analytics.core.homePrintable
import com.quanerex.android.mp.banking.sdui.promoaction.fake.PromoActionPreviewProvider
import com.quanerex.android.mp.banking.sdui.promoaction.model.PromoAction
import com.quanerex.android.mp.toolkit.helper.rememberNavigator
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.foundations.FujiTheme
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType

/**
 * Binds this component to the "promo_action_card" type string that the SDUI annotation declares.
 */
@FujiSDUIType("promo_action_card")
class PromoActionCard : FujiSDUIComponent<PromoAction> {

    @Composable
    override fun Render(params: PromoAction, modifier: Modifier) {
        // The button and text-link navigators are still created, with a null link, when those
        // parts are absent.
        val cardNavigator = rememberNavigator(params.link)
        val buttonNavigator = rememberNavigator(params.button?.link)
        val textLinkNavigator = rememberNavigator(params.textLink?.link)

        Card(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .semantics(mergeDescendants = true) {
                    // accessibilityText is used first, then the title text, then an empty string.
                    // Merging covers the CardContent children, whose own semantics are cleared.
                    contentDescription = params.accessibilityText ?: params.title?.text.orEmpty()
                    role = Role.Button
                }.homePrintable(
                    params.tracking.hashCode().toString(),
                    params.tracking,
                ),
            onClick = { cardNavigator.goToSDUI(null) },
            shape = RoundedCornerShape(FujiTheme.borders.radius600),
            colors =
                CardDefaults.cardColors(
                    containerColor = params.backgroundColor?.value?.invoke(FujiTheme.colors) ?: FujiTheme.colors.feedbackFillNegativeQuiet,
                ),
            border =
                params.border?.let {
                    // Only whether params.border is non-null matters here; the stroke always uses
                    // width100 and borderPrimary. The container color falls back to
                    // feedbackFillNegativeQuiet.
                    BorderStroke(
                        FujiTheme.borders.width100,
                        FujiTheme.colors.borderPrimary,
                    )
                },
        ) {
            // Here this is the Card's ColumnScope, which is passed straight to CardContent's
            // invoke.
            CardContent(params, buttonNavigator, textLinkNavigator).invoke(this)
        }
    }

    /**
     * Renders one card for each PromoAction that PromoActionPreviewProvider supplies.
     */
    @Preview(showBackground = true)
    @Composable
    internal fun RenderPreview(
        @PreviewParameter(PromoActionPreviewProvider::class) promoAction: PromoAction,
    ) {
        FujiView {
            Render(promoAction, Modifier)
        }
    }
}
