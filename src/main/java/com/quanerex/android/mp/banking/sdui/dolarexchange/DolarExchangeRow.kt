/*
 * Renders an amount exchange rate card payload as a full-width card with a rounded border. Render
 * attaches homePrintable tracking to the card and hands the payload to CardContent. CardContent
 * lays out a header row with the title and an optional pill, then a row of amount containers that
 * share the width equally. Null payload fields fall back to fixed text, style, color and badge
 * defaults, and a missing title or pill simply skips that element. The preview sends sample
 * payloads through the same Render path.
 */
package com.quanerex.android.mp.banking.sdui.dolarexchange

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.quanerex.android.mp.analytics.core.homePrintable
import com.quanerex.android.mp.banking.sdui.dolarexchange.fake.AmountExchangeRateCardProvider
import com.quanerex.android.mp.banking.sdui.dolarexchange.model.AmountExchangeRateCard
import com.quanerex.android.mp3.components.badge.FujiBadge
import com.quanerex.android.mp3.components.badge.FujiBadgeHierarchy
import com.quanerex.android.mp3.components.badge.FujiBadgeProperties
import com.quanerex.android.mp3.components.badge.FujiBadgeStyle
import com.quanerex.android.mp3.components.badge.pill.FujiBadgePillSize
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.foundations.FujiTheme
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType

@FujiSDUIType("amount_exchange_rate_card")
class DolarExchangeRow : FujiSDUIComponent<AmountExchangeRateCard> {

    @Composable
    override fun Render(params: AmountExchangeRateCard, modifier: Modifier) {
        // remember is keyed on params, so the same eventData instance is reused across
        // recompositions and is only re-read when a payload that is not equal to the previous one
        // arrives.
        val tracking = remember(params) { params.eventData }
        Card(
            modifier = modifier
                .fillMaxWidth()
                .homePrintable(
                    params.eventData.hashCode().toString(),
                    tracking
                ),
            shape = RoundedCornerShape(FujiTheme.borders.radius500),
            colors = CardDefaults.cardColors(containerColor = FujiTheme.colors.backgroundPrimary),
            border = BorderStroke(FujiTheme.borders.width100, FujiTheme.colors.borderPrimary)
        ) {
            // Card's content lambda runs in a ColumnScope, which is what lets the ColumnScope
            // extension CardContent be called here.
            CardContent(params)
        }
    }

    /**
     * The provider supplies each sample payload as a separate preview, and each one is rendered by
     * the real Render method.
     */
    @Preview(showBackground = true)
    @Composable
    internal fun DolarExchangeRowPreview(
        @PreviewParameter(AmountExchangeRateCardProvider::class) amountExchangeRateCard: AmountExchangeRateCard
    ) {
        // An empty Modifier is passed, so the card only gets the modifiers Render adds itself.
        FujiView { Render(amountExchangeRateCard, Modifier) }
    }
}

@Composable
private fun ColumnScope.CardContent(
    params: AmountExchangeRateCard
) {
    // The theme is read once into a local value so the spacing lookups below stay short.
    val theme = FujiTheme
    Column(
        modifier = Modifier
            .padding(theme.spacing.spacing400)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        // Title and pill share one row, read as a single accessibility element
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .semantics { contentDescription = params.title?.text.orEmpty() }
                .clearAndSetSemantics {},
            horizontalArrangement = Arrangement.Start
        ) {
            // With no title, nothing is drawn and the row's content description becomes an empty
            // string. A title with null fields shows empty text in BODY_LARGE_DEFAULT and
            // TEXT_PRIMARY on a single line.
            params.title?.let { titleParams ->
                FujiText(
                    properties = FujiTextProperties(
                        text = titleParams.text ?: "",
                        style = titleParams.style ?: FujiTypographyToken.BODY_LARGE_DEFAULT,
                        textColor = titleParams.color ?: FujiColorToken.TEXT_PRIMARY,
                        maxLines = titleParams.maxLines ?: 1
                    )
                )
            }

            // Pill
            Spacer(modifier = Modifier.padding(theme.spacing.spacing200))
            // The spacer above is drawn even when there is no pill. Null pill fields default to a
            // small, neutral, quiet badge with empty content.
            params.priceChangeIndicatorPill?.let { pillParams ->
                FujiBadge.Pill(
                    properties = FujiBadgeProperties.Pill(
                        content = pillParams.text ?: "",
                        size = pillParams.size ?: FujiBadgePillSize.SMALL,
                        style = pillParams.style ?: FujiBadgeStyle.NEUTRAL,
                        hierarchy = pillParams.hierarchy ?: FujiBadgeHierarchy.QUIET,
                    )
                )
            }
        }

        // Amount Row
        if (params.amountContainer.isNotEmpty()) {
            // The spacer and the amount row are only composed for a non-empty list, so an empty
            // amountContainer leaves just the header row.
            Spacer(
                modifier = Modifier.padding(bottom = theme.spacing.spacing400)
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(theme.spacing.spacing300)
            ) {
                // Each container gets weight 1f, so the width is split evenly after the gaps are
                // taken out. For example, three containers each take a third of the row width
                // minus two spacing300 gaps.
                params.amountContainer.forEach { amountContainerParams ->
                    AmountContainerRow(
                        params = amountContainerParams,
                        modifier = Modifier.weight(1f)
                    )
                }
            }
        }
    }
}
