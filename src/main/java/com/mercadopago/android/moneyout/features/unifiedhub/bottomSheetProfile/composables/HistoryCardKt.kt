/*
 * Renders one history entry as a fixed-size clickable card, with an optional icon and a one-line
 * title on top and the amount with an optional chevron below. A click first passes the entry's
 * action URL to goToTransfer and then passes its click tracking payload to onTrack. All shown
 * values come straight from the HistoryResponse.Entity. A missing title shows as empty text, and a
 * missing or unparsable amount shows as 0.0.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextOverflow

import com.quanerex.android.andes_integrations.compose.theme.IntegrationsTheme
import com.quanerex.android.andesui.compose.components.text.AndesText
import com.quanerex.android.andesui.compose.components.theme.colors.ColorPalette
import com.quanerex.android.andesui.moneyamount.decimalstyle.AndesMoneyAmountDecimalsStyle
import com.quanerex.android.andesui.moneyamount.size.AndesMoneyAmountSize
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse
import com.mercadopago.android.moneyout.commons.utils.compose.ComposeMoneyAmount
import com.mercadopago.android.moneyout.commons.utils.compositionLocals.LocalMoneyOutDimens
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.data.dto.HistoryResponse
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.CanvasAsyncImage

/**
 * The caller's modifier is applied first and the fixed card size is chained after it.
 */
@Composable
fun HistoryCard(
    modifier: Modifier = Modifier,
    data: HistoryResponse.Entity,
    goToTransfer: (String) -> Unit,
    onTrack: (TrackResponse) -> Unit
) {
    val dimens = LocalMoneyOutDimens.current
    // Navigation is requested before tracking, so if goToTransfer throws, onTrack is never
    // invoked.
    Card(
        onClick = {
            goToTransfer(data.actionURL)
            onTrack.invoke(data.trackClick)
        },
        modifier = modifier
            .size(width = dimens.moneyOut150Dp, height = dimens.moneyOut56Dp)
            .testTag("history_card")
            // The whole card is announced as a single accessibility element
            .clearAndSetSemantics { contentDescription = data.title.orEmpty() },
        colors = CardDefaults.cardColors(
            containerColor = IntegrationsTheme.colors.backgroundPrimary()
        ),
        border = BorderStroke(
            width = dimens.moneyOut1Dp,
            color = ColorPalette.borderColor
        ),
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(dimens.moneyOut8Dp),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon is drawn only when both icon and its value are non-null. The spacer
                // below is added either way, so without an icon the title still starts one spacer
                // width in.
                data.icon?.value?.let { icon ->
                    CanvasAsyncImage(
                        modifier = Modifier.size(dimens.moneyOut12Dp),
                        url = icon
                    )
                }
                Spacer(modifier = Modifier.width(dimens.moneyOut6Dp))
                // weight(1F) gives the title whatever width the icon and spacer leave, and long
                // titles are cut to one ellipsized line. Dropping font padding and centering the
                // line height keep the text vertically centered against the small icon.
                AndesText(
                    text = data.title.orEmpty(),
                    modifier = Modifier
                        .weight(1F)
                        .testTag("history_card_title"),
                    style = IntegrationsTheme.typography.body.copy(
                        fontWeight = FontWeight.Normal,
                        platformStyle = PlatformTextStyle(includeFontPadding = false),
                        lineHeightStyle = LineHeightStyle(
                            alignment = LineHeightStyle.Alignment.Center,
                            trim = LineHeightStyle.Trim.None
                        )
                    ),
                    color = IntegrationsTheme.colors.textPrimary(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            Spacer(modifier = Modifier.size(dimens.moneyOut4Dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ComposeMoneyAmount(
                    modifier = Modifier.weight(dimens.moneyOut1F),
                    value = data.amount.orEmpty().toDoubleOrNull() ?: 0.0,
                    currencySymbol = data.currency,
                    size = AndesMoneyAmountSize.SIZE_16,
                    decimalsStyle = AndesMoneyAmountDecimalsStyle.SUPERSCRIPT,
                    useAccessibility = false,
                    content = "history_card_amount"

                )
                // This spacer has the same weight as the amount, so the two split the row's free
                // width equally and the chevron is pushed to the end.
                Spacer(modifier = Modifier.weight(dimens.moneyOut1F))
                // The chevron is drawn only when present. Without it, the amount and the spacer
                // share the whole row.
                data.chevron?.let {
                    CanvasAsyncImage(
                        modifier = Modifier.size(dimens.moneyOut20Dp),
                        url = it
                    )
                }
            }
        }
    }
}
