/*
 * Renders a bordered card that shows a history error message as an optional remote icon followed
 * by one line of text. Accessibility services see the whole card as one node whose description is
 * the message text. When errorMessage is null, the card still draws, with empty text and no icon.
 * Sizes come from LocalComposeDimens, and colors and typography come from BaseTheme.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextOverflow
import com.quanerex.android.andes_integrations.compose.theme.BaseTheme
import com.quanerex.android.andesui.compose.components.text.AndesText
import com.mercadopago.android.moneyout.commons.utils.compositionLocals.LocalComposeDimens
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.data.dto.HistoryResponse
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.CanvasAsyncImage

@Composable
internal fun HistoryError(
    modifier: Modifier = Modifier,
    errorMessage: HistoryResponse.ErrorMessage? = null
) {
    // Reads the dimension set from the composition local, so it must run inside a composition that
    // provides LocalComposeDimens.
    val dimens = LocalComposeDimens.current

    Card(
        modifier = modifier
            .padding(end = dimens.moneyOut16Dp)
            .clearAndSetSemantics {
                // clearAndSetSemantics drops the semantics of the icon and text inside the card,
                // so a screen reader announces only this description. It falls back to an empty
                // string when there is no message.
                contentDescription = errorMessage?.text ?: ""
            },
        colors = CardDefaults.cardColors(
            containerColor = BaseTheme.colors.containerColor
        ),
        border = BorderStroke(
            width = dimens.moneyOut1Dp,
            color = BaseTheme.colors.borderColor
        )
    ) {
        Row(
            modifier = modifier
                .padding(all = dimens.moneyOut12Dp),
            horizontalArrangement = Arrangement.Start
        ) {
            // The icon is drawn only when a message, its icon and the icon's value are all
            // non-null. The spacer below is always added, so the text stays indented by 12dp even
            // without an icon.
            errorMessage?.icon?.value?.let {
                CanvasAsyncImage(
                    modifier = Modifier.size(dimens.moneyOut16Dp),
                    imageUrl = it,
                )
            }
            Spacer(
                modifier = Modifier.width(dimens.moneyOut12Dp)
            )
            // weight(1f) gives the text all width left after the icon and spacer. With maxLines 1
            // and ellipsis overflow, long messages are cut off at the end.
            AndesText(
                modifier = Modifier
                    .weight(1f)
                    .testTag("history_card_title"),
                text = errorMessage?.text ?: "",
                color = BaseTheme.colors.textColor,
                style = BaseTheme.typography.bodyStyle.copy(
                    fontWeight = FontWeight.Normal,
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                    lineHeightStyle = LineHeightStyle(
                        alignment = LineHeightStyle.Alignment.Center,
                        trim = LineHeightStyle.Trim.None
                    )
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
