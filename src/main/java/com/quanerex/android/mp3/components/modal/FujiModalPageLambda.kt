/*
 * Renders one modal page as a column: an optional header, an optional title, then a scrolling area
 * that holds the page's list or text content and an optional text link. Alignment and title
 * typography come from properties.type, so one modal type governs every page's layout.
 * FujiModalBoxLambda calls it for each page with that page's index, and the index is used only to
 * tag the text link for tracking. Each page keeps its own vertical scroll state, remembered inside
 * invoke.
 */
package com.quanerex.android.mp3.components.modal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics

import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.listrow.FujiListRow
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.components.textlink.FujiTextLink
import com.quanerex.android.mp3.components.textlink.FujiTextLinkProperties
import com.quanerex.android.mp3.components.textlink.FujiTextLinkSize
import com.quanerex.android.mp3.components.tracking.printableSubcomponent
import com.quanerex.android.mp3.components.tracking.subcomponent.FujiModalSubcomponent
import com.quanerex.android.mp3.components.utils.fujiFadingEdges
import com.quanerex.android.mp3.foundations.FujiTheme

/**
 * isFull and isDismissible affect only the title's horizontal padding.
 */
internal class FujiModalPageLambda(
    private val properties: FujiModalProperties,
    private val isFull: Boolean,
    private val isDismissible: Boolean,
) {

    /**
     * index must be the page's position, because it is recorded on the text link's tracking tag.
     */
    @Composable
    operator fun invoke(page: FujiModalPage, index: Int) {
        // The state is remembered at this point in composition, so each page keeps its own scroll
        // offset while it stays composed.
        val pageScrollState = rememberScrollState()
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = properties.type.horizontalAlignment.alignment,
        ) {
            // The header is passed even when null, together with the modal type.
            FujiModalHeader(page.header, properties.type)

            // The spacer appears only when a header exists, so a page with no header starts
            // directly with its title.
            page.header?.let {
                Spacer(modifier = Modifier.height(FujiTheme.spacing.spacing600))
            }

            // This is true only when the modal is not full, has no header and can be dismissed.
            // Any other combination uses the normal padding.
            val extraSpacingNecessary =
                isFull.not() && page.header == null && isDismissible

            // The title is limited to 2 lines and is marked as a heading for accessibility.
            page.title?.let {
                FujiText(
                    properties = FujiTextProperties(
                        text = it,
                        style = properties.type.titleTypography,
                        color = FujiColorToken.TEXT_PRIMARY,
                        lineLimit = 2,
                        alignment = properties.type.horizontalAlignment.textAlign,
                    ),
                    modifier = Modifier
                        .semantics { heading() }
                        .fillMaxWidth()
                        .padding(
                            horizontal = if (extraSpacingNecessary) {
                                // With extra spacing, each side gets spacing1200 plus spacing100
                                // instead of spacing600, which narrows the title.
                                FujiTheme.spacing.spacing1200 + FujiTheme.spacing.spacing100
                            } else {
                                FujiTheme.spacing.spacing600
                            },
                        ),
                )
            }

            // weight(1f, false) lets this area take the remaining height without being forced to
            // fill it. Short content stays compact, and long content scrolls inside the bounds.
            // The fading edges read the same scroll state as verticalScroll.
            Column(
                horizontalAlignment = properties.type.horizontalAlignment.alignment,
                modifier = Modifier
                    .padding(horizontal = FujiTheme.spacing.spacing600)
                    .verticalScroll(pageScrollState)
                    .weight(1f, false)
                    .fujiFadingEdges(pageScrollState),
            ) {
                // A null contentType skips both the spacer and the content.
                page.contentType?.let { contentType ->
                    Spacer(modifier = Modifier.height(FujiTheme.spacing.spacing300))
                    // The chosen case decides the layout: List stacks rows, and Text shows one
                    // body-large paragraph.
                    when (contentType) {
                        is FujiModalPageContentType.List -> {
                            Column(
                                modifier = Modifier.fillMaxWidth(),
                                verticalArrangement = Arrangement.spacedBy(FujiTheme.spacing.spacing400),
                            ) {
                                // Items are drawn in list order, spaced by spacing400, and an
                                // empty list draws nothing.
                                contentType.items.forEach {
                                    FujiListRow.Informative(properties = it)
                                }
                            }
                        }
                        is FujiModalPageContentType.Text -> {
                            // Only the inner text value is used, aligned like the rest of the
                            // page.
                            FujiText(
                                properties = FujiTextProperties(
                                    text = contentType.text.text,
                                    style = FujiTypographyToken.BODY_LARGE_DEFAULT,
                                    alignment = properties.type.horizontalAlignment.textAlign,
                                ),
                                modifier = Modifier.fillMaxWidth(),
                            )
                        }
                    }
                }
                // The link sits inside the scroll area, so it scrolls with the content.
                page.textLink?.let {
                    Spacer(modifier = Modifier.height(FujiTheme.spacing.spacing300))
                    // Its spacing600 padding adds to the column's own spacing600 padding, so the
                    // link is indented twice that amount.
                    FujiTextLink(
                        properties = FujiTextLinkProperties(
                            text = it.text,
                            size = FujiTextLinkSize.LARGE,
                            onClick = it.onClick,
                        ),
                        modifier = Modifier
                            .padding(horizontal = FujiTheme.spacing.spacing600)
                            .printableSubcomponent(FujiModalSubcomponent.PageTextLink(index)),
                    )
                }
            }
        }
    }
}
