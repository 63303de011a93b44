/*
 * Renders an informative list row in Compose: an optional leading icon or thumbnail, then a column
 * with an optional one-line header above a row that holds the title and description text plus an
 * optional trailing badge and icon or text. Every part reads from one
 * FujiListRowProperties.Informative, whose size supplies the text styles, the thumbnail size and
 * the badge pill size. Gaps are added only next to parts that are present, so missing parts leave
 * no empty space. The preview draws an empty FujiView.
 */
package com.quanerex.android.mp3.components.listrow.informative

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quanerex.android.mp3.components.badge.FujiBadge
import com.quanerex.android.mp3.components.badge.FujiBadgeProperties
import com.quanerex.android.mp3.components.badge.pill.FujiBadgePillSize
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.image.FujiImage
import com.quanerex.android.mp3.components.image.FujiImageProperties
import com.quanerex.android.mp3.components.listrow.FujiListRowProperties
import com.quanerex.android.mp3.components.skeleton.fujiSkeletonable
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnail
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailProperties
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.foundations.FujiTheme

@Composable
internal fun ListRowInformative(
    properties: FujiListRowProperties.Informative,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start
    ) {
        LeftContent(properties)

        // The weight of 1 gives this column all width left after the leading content, so long text
        // wraps instead of pushing the trailing items out of the row.
        Column(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top
        ) {
            // The header is limited to one line, and its spacing050 gap is added only when a
            // header exists.
            properties.header?.let { header ->
                FujiText(
                    properties = FujiTextProperties(
                        text = header,
                        style = properties.size.headerStyle,
                        color = FujiColorToken.TEXT_SECONDARY,
                        lineLimit = 1,
                    )
                )
                Spacer(modifier = Modifier.height(FujiTheme.spacing.spacing050))
            }
            // Trailing items share this row with the title block, so they sit below the header and
            // beside the title rather than level with the header.
            Row(horizontalArrangement = Arrangement.Start) {
                TextContent(properties)
                RightContent(properties)
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun ListRowInformativeExamples() {
    FujiView {
    }
}

/**
 * Draws the leading column and then a spacing300 gap, but only when a left column is set.
 */
@Composable
private fun LeftContent(properties: FujiListRowProperties.Informative) {
    when (val leftColumn = properties.leftColumn) {
        is FujiListRowInformativeLeftColumn.Icon -> {
            // Icons use a fixed 20dp size whatever the row size, and they can show a skeleton
            // placeholder.
            FujiImage(
                properties = FujiImageProperties(
                    source = leftColumn.content,
                ),
                modifier = Modifier
                    .size(20.dp)
                    .fujiSkeletonable()
            )
        }

        is FujiListRowInformativeLeftColumn.Thumbnail -> {
            // Unlike the icon, the thumbnail takes its size from the row's size setting.
            FujiThumbnail.Simple(
                properties = FujiThumbnailProperties.Simple(
                    content = leftColumn.content,
                    size = properties.size.thumbnailSize,
                )
            )
        }

        // Returning here skips the trailing spacer, so a row without a left column starts its text
        // at the row's edge.
        null -> return@LeftContent
    }
    Spacer(Modifier.size(FujiTheme.spacing.spacing300))
}

/**
 * This is a RowScope extension so it can apply weight; the weight of 1 lets the trailing content
 * keep its own width while the text takes the rest.
 */
@Composable
private fun RowScope.TextContent(
    informative: FujiListRowProperties.Informative
) {
    Column(
        modifier = Modifier
            .weight(1f)
            .align(Alignment.CenterVertically),
        verticalArrangement = Arrangement.Top
    ) {
        // The title may wrap to three lines; the description is limited to two and has a
        // spacing050 gap only when present.
        FujiText(
            properties = FujiTextProperties(
                text = informative.title,
                style = informative.size.titleStyle,
                color = FujiColorToken.TEXT_PRIMARY,
                lineLimit = 3,
            )
        )
        informative.description?.let {
            Spacer(modifier = Modifier.height(FujiTheme.spacing.spacing050))
            FujiText(
                properties = FujiTextProperties(
                    text = it,
                    lineLimit = 2,
                    style = informative.size.descriptionStyle,
                    color = FujiColorToken.TEXT_SECONDARY,
                )
            )
        }
    }
}

@Composable
private fun RightContent(properties: FujiListRowProperties.Informative) {
    // The spacing300 gap is added only when something follows the text; with neither a badge nor a
    // right column, the text reaches the row's end.
    if (properties.rightColumn != null || properties.badge != null) {
        Spacer(modifier = Modifier.width(FujiTheme.spacing.spacing300))
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The spacing200 gap after the badge is drawn whether or not a right column follows it.
        properties.badge?.let {
            Badge(it, properties.size.badgeSize)
            Spacer(Modifier.width(FujiTheme.spacing.spacing200))
        }
        properties.rightColumn?.let {
            when (val rightColumn = it) {
                is FujiListRowInformativeRightColumn.Icon -> {
                    FujiImage(
                        properties = FujiImageProperties(rightColumn.icon),
                        modifier = Modifier.size(20.dp).fujiSkeletonable()
                    )
                }

                is FujiListRowInformativeRightColumn.Text -> {
                    // Right-column text uses a fixed body style on one line, not the row size's
                    // styles.
                    FujiText(
                        properties = FujiTextProperties(
                            text = rightColumn.text,
                            style = FujiTypographyToken.BODY_MEDIUM_DEFAULT,
                            color = FujiColorToken.TEXT_PRIMARY,
                            lineLimit = 1,
                        )
                    )
                }
            }
        }
    }
}

/**
 * Only the pill badge uses the size passed in; the icon badge takes just its color and hierarchy.
 */
@Composable
private fun Badge(badge: FujiListRowInformativeBadge, size: FujiBadgePillSize) {
    when (badge) {
        is FujiListRowInformativeBadge.Icon -> {
            FujiBadge.Icon(
                properties = FujiBadgeProperties.Icon(
                    style = badge.color,
                    hierarchy = badge.hierarchy
                )
            )
        }

        is FujiListRowInformativeBadge.Pill -> {
            FujiBadge.Pill(
                properties = FujiBadgeProperties.Pill(
                    text = badge.text,
                    size = size,
                    style = badge.color,
                    hierarchy = badge.hierarchy
                ),
            )
        }
    }
}
