/*
 * Draws one tappable row with a small leading image, a one-line title and a trailing chevron
 * image. Tapping anywhere inside the padded row passes actionId and response to onAction exactly
 * as received, so the caller decides what a null id or response means. All spacing comes from a
 * composition local rather than from parameters.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextOverflow

import com.quanerex.android.andes_integrations.compose.theme.BaseTheme
import com.quanerex.android.andesui.compose.components.text.AndesText
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse
import com.mercadopago.android.moneyout.commons.utils.compositionLocals.CompositionLocals

@Composable
fun SimpleBanner(
    title: String,
    imageUrl: String?,
    actionId: String?,
    response: TrackResponse?,
    onAction: (String?, TrackResponse?) -> Unit
) {
    val spacing = CompositionLocals.reasonPxSectionLocal.current

    // Padding comes before clickable in the chain, so the outer padding is not part of the touch
    // area; swapping the two would make the margins tappable too.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = spacing.moneyOut16Dp,
                end = spacing.moneyOut16Dp,
                top = spacing.moneyOut20Dp,
            )
            .testTag("banner_section")
            .clickable(
                onClick = { onAction(actionId, response) },
            )
            .semantics(mergeDescendants = true) {
                // Merging descendants with the title as description makes accessibility services
                // announce the whole row as one element named by the title.
                contentDescription = title
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both images share this one size value, so the leading icon and the chevron always match.
        val standardSize = spacing.moneyOut16Dp
        // A null imageUrl is turned into an empty resource name here, so the image is still
        // composed and the title's position does not shift.
        CanvasAsyncImage(
            modifier = Modifier.size(standardSize),
            resourceName = imageUrl.orEmpty(),
        )
        DividerSpacer(Modifier.width(spacing.moneyOut4Dp))
        // Without font padding, and with line height centred and not trimmed, the text sits
        // vertically centred next to the images; maxLines 1 with an ellipsis keeps a long title
        // from growing the row.
        AndesText(
            modifier = Modifier.alignByBaseline(),
            text = AnnotatedString(title),
            style = BaseTheme.typography.f.copy(
                fontWeight = FontWeight.Normal,
                platformStyle = PlatformTextStyle(includeFontPadding = false),
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Center,
                    trim = LineHeightStyle.Trim.None
                )
            ),
            color = BaseTheme.colors.l(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        DividerSpacer(Modifier.width(spacing.moneyOut2Dp))
        // The chevron uses a fixed resource name, whatever the caller passes in.
        CanvasAsyncImage(
            modifier = Modifier.size(standardSize),
            resourceName = "chevron_unified",
        )
    }
}
