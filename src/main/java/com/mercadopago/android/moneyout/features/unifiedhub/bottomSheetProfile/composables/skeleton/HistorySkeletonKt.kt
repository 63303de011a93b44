/*
 * Shows a loading placeholder for the history section: a heading followed by a horizontal row of
 * three item placeholders. When a title string is already known, it is rendered as real text and
 * only the items stay as placeholders. Otherwise the heading is also drawn as a placeholder box
 * from the profile skeleton file. All sizes and gaps come from LocalComposeDimens, read once at
 * the top of the composition.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.composables.skeleton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextOverflow
import com.quanerex.android.andes_integrations.compose.theme.BaseTheme
import com.quanerex.android.andesui.compose.components.text.AndesText
import com.mercadopago.android.moneyout.commons.utils.compositionLocals.LocalComposeDimens

@Composable
fun HistorySkeleton(title: String?) {
    val dimens = LocalComposeDimens.current
    // Padding is applied before background, so the white fill covers only the area inside the
    // start and bottom insets, not the inset strips themselves.
    Column(
        modifier = Modifier
            .padding(start = dimens.moneyOut16Dp, bottom = dimens.moneyOut40Dp)
            .background(Color.White),
    ) {
        // Without a title, a placeholder is shown in its place
        if (title == null) {
            TitleHistorySkeleton()
        } else {
            // The real title is held to one line and ends with an ellipsis when it is too long.
            // Font padding is turned off, and the line height is centred without trimming. The
            // test tag lets UI tests find the title, which is separate from the placeholder's own
            // tag.
            AndesText(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("history_section_title"),
                color = BaseTheme.colors.textPrimary,
                style = BaseTheme.typography.titleSmall.copy(
                    fontWeight = FontWeight.SemiBold,
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                    lineHeightStyle = LineHeightStyle(
                        alignment = LineHeightStyle.Alignment.Center,
                        trim = LineHeightStyle.Trim.None,
                    ),
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        // The same moneyOut8Dp dimension sets the vertical gap below the heading and the
        // horizontal gaps between items, so the row holds three items and two gaps.
        Spacer(Modifier.height(dimens.moneyOut8Dp))
        // The row does not scroll or wrap, so the three fixed-width items are placed one after
        // another and are not moved to a new line when the width runs out.
        Row(modifier = Modifier.fillMaxWidth()) {
            HistoryItemSkeleton()
            Spacer(Modifier.width(dimens.moneyOut8Dp))
            HistoryItemSkeleton()
            Spacer(Modifier.width(dimens.moneyOut8Dp))
            HistoryItemSkeleton()
        }
    }
}
