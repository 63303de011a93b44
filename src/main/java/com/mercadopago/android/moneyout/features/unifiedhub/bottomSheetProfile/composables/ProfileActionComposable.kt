/*
 * Renders a profile action as a column: an optional circular image in the brand colour above an
 * optional centred title. The whole column is clickable, and accessibility reads it as the
 * original title text. A two-word title is shown on two lines, while the semantics keep the
 * unsplit text. Sizes come from the composition-local dimension set.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.quanerex.android.andes_integrations.compose.theme.BaseTheme
import com.quanerex.android.andesui.compose.components.text.AndesText
import com.mercadopago.android.digital_accounts_components.commons.ImageType
import com.mercadopago.android.moneyout.commons.utils.compositionLocals.CompositionLocals
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.CircularImage

@Composable
fun Action(
    title: String?,
    image: String?,
    type: ImageType?,
    onClick: () -> Unit
) {
    val currentLocalComposableDimens = CompositionLocals.reasonPxSectionLocal.current
    // A two-word title is shown on two lines
    val text: String? = remember(title) {
        title?.let {
            // Splitting on single spaces turns "Send money" into two parts, which gives
            // "Send\nmoney". "Pay" and "Pay my bills" stay unchanged. The result is recomputed
            // only when title changes, and a null or empty result becomes null through takeIf.
            val parts = title.split(" ")
            if (parts.size == 2) {
                title.replace(" ", "\n")
            } else {
                title
            }
        }
    }.takeIf { it.isNullOrEmpty().not() }
    // width(IntrinsicSize.Min) makes the column as narrow as its children allow, so the full-width
    // text follows the padded image or its longest word. clearAndSetSemantics drops the children's
    // semantics and, when title is non-null, exposes it unsplit as the content description.
    Column(
        modifier = Modifier
            .clickable(
                onClick = remember(onClick) {
                    { onClick() }
                },
            )
            .width(IntrinsicSize.Min)
            .clearAndSetSemantics(
                remember<SemanticsPropertyReceiver.() -> Unit>(title) {
                    { title?.let { contentDescription = it } }
                },
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Without an image no circle is drawn, but the spacer below still adds its gap above the
        // title.
        image?.let {
            CircularImage(
                modifier = Modifier
                    .padding(
                        horizontal = currentLocalComposableDimens.moneyOut12Dp,
                    )
                    .size(currentLocalComposableDimens.moneyOut56Dp)
                    .testTag("action_profile${type?.name}"),
                image = it,
                color = BaseTheme.instance.colors.brand(),
            )
        }
        Spacer(modifier = Modifier.height(currentLocalComposableDimens.moneyOut8Dp))
        // A null or empty title was turned into null above, so no text is drawn for it. maxLines =
        // 2 fits the two-word split, and longer titles that need more lines are ellipsized.
        text?.let {
            AndesText(
                text = text,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("action_profile_title"),
                style = BaseTheme.instance.typography.headline.copy(
                    fontWeight = FontWeight.Normal,
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                    lineHeightStyle = LineHeightStyle(
                        alignment = LineHeightStyle.Alignment.Center,
                        trim = LineHeightStyle.Trim.None,
                    ),
                ),
                color = BaseTheme.instance.colors.text(),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
    }
}
