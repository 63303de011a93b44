/*
 * Draws one contact row in Compose: a 48 thumbnail, a weighted text column and a right-side group
 * holding an optional badge, an optional favorite icon and an optional trailing action.
 * ListRowContact works out the horizontal and vertical padding once and passes them down.
 * TextsColumn and RightColumn each apply the vertical padding to their own content. The horizontal
 * value becomes the row's start padding and, through endPadding, the trailing element's end
 * padding, so both edges match. Badge and ExtraInfoContent pick their layout from the runtime type
 * of properties.badge and properties.extraInfo. The previews at the end wrap an empty FujiView and
 * render no row.
 */
package com.quanerex.android.mp3.components.listrow.contact

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.icons.AndesIcons
import com.quanerex.android.andes.icons.filled.FavoriteFilled
import com.quanerex.android.mp3.components.badge.FujiBadge
import com.quanerex.android.mp3.components.badge.FujiBadgeProperties
import com.quanerex.android.mp3.components.badge.pill.FujiBadgePillSize
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.image.FujiImage
import com.quanerex.android.mp3.components.image.FujiImageProperties
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.listrow.FujiListRowProperties
import com.quanerex.android.mp3.components.performance.FujiComposePerformance
import com.quanerex.android.mp3.components.skeleton.clickableWhenReady
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnail
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailProperties
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailSize
import com.quanerex.android.mp3.components.tracking.printableSubcomponent
import com.quanerex.android.mp3.components.tracking.subcomponent.FujiListRowContactSubcomponent
import com.quanerex.android.mp3.components.utils.disabled
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.components.view.FujiViewStateModifierAction
import com.quanerex.android.mp3.components.view.fujiModifyWhenLoading
import com.quanerex.android.mp3.foundations.FujiTheme

@Composable
fun ListRowContact(
    properties: FujiListRowProperties.Contact,
    modifier: Modifier = Modifier
) {
    // The whole row is composed inside FujiComposePerformance.Trace, with the label
    // "FujiListRow.Contact" and the properties object passed along.
    FujiComposePerformance.Trace("FujiListRow.Contact", properties) {
        // Only the start edge gets this padding on the Row itself. The matching end gap comes from
        // RightColumn's endPadding, so turning the flag off (0.dp) makes both edges flush.
        val horizontalPadding = if (properties.horizontalPadding) FujiTheme.spacing.spacing400 else 0.dp
        // Vertical padding is applied to each child rather than to the Row. This lets the row
        // background, and the overflow Box's clickable area, reach the full row height.
        val verticalPadding = FujiTheme.spacing.spacing300
        // takeUnless yields null when the row is disabled, so the click modifier exists only when
        // onClick is non-null and disabled is false. For example, onClick set with disabled = true
        // gives null, and then(Modifier) adds nothing.
        val interactableArea = properties.onClick.takeUnless { properties.disabled }?.let {
            Modifier.clickableWhenReady(onClick = it)
        }
        // Modifier order matters here. Background and click are applied before the start padding,
        // so the padded strip is painted and tappable. height(IntrinsicSize.Min) gives
        // fillMaxHeight children in RightColumn a bounded height, equal to the tallest child's
        // minimum.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .background(FujiTheme.colors.surfacePrimaryDefault)
                .then(interactableArea ?: Modifier)
                .padding(start = horizontalPadding)
                .disabled(properties.disabled),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The leading thumbnail is fixed at SIZE_48, whatever the row content.
            FujiThumbnail.Simple(
                properties = FujiThumbnailProperties.Simple(
                    content = properties.thumbnail,
                    size = FujiThumbnailSize.SIZE_48
                ),
                modifier = Modifier.padding(vertical = verticalPadding)
            )
            // Fixed gaps separate the thumbnail, the text column and the right group.
            Spacer(modifier = Modifier.size(FujiTheme.spacing.spacing300))
            // TextsColumn is a RowScope extension so it can call weight(1f). It takes whatever
            // width the thumbnail and right group leave.
            TextsColumn(
                properties = properties,
                modifier = Modifier.padding(vertical = verticalPadding)
            )
            Spacer(modifier = Modifier.size(FujiTheme.spacing.spacing250))
            RightColumn(
                endPadding = horizontalPadding,
                verticalPadding = verticalPadding,
                properties = properties
            )
        }
    }
}

/**
 * Stacks the name, an optional description line and an optional extra-info line, spaced by
 * spacing050. Every text is limited to one line, so long values stay inside the weighted width
 * instead of pushing the right group out.
 */
@Composable
private fun RowScope.TextsColumn(
    properties: FujiListRowProperties.Contact,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .weight(1f)
            .align(Alignment.CenterVertically),
        verticalArrangement = Arrangement.spacedBy(FujiTheme.spacing.spacing050), content = {
            FujiText(
                properties = FujiTextProperties(
                    text = properties.name,
                    style = FujiTypographyToken.BODY_MEDIUM_EMPHASIS,
                    color = FujiColorToken.TEXT_PRIMARY,
                    lineLimit = 1,
                    softWrap = true
                )
            )
            properties.description?.let { description ->
                Row(horizontalArrangement = Arrangement.spacedBy(FujiTheme.spacing.spacing100)) {
                    // The Text variant adds nothing before the description. Both variants then
                    // share the secondary-colored description text below, spaced by spacing100
                    // from any status.
                    when (description) {
                        is FujiListRowContactDescription.Text -> Unit

                        // Status texts are shown before the description, tinted with the row color
                        is FujiListRowContactDescription.StatusText -> Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            FujiText(
                                properties = FujiTextProperties(
                                    text = description.status,
                                    style = FujiTypographyToken.BODY_MEDIUM_EMPHASIS,
                                    color = properties.color.textColor,
                                    lineLimit = 1,
                                    softWrap = true
                                )
                            )
                        }
                    }
                    // Emitted for every description variant, after the status when there is one.
                    FujiText(
                        properties = FujiTextProperties(
                            text = description.text,
                            style = FujiTypographyToken.BODY_MEDIUM_DEFAULT,
                            color = FujiColorToken.TEXT_SECONDARY,
                            lineLimit = 1,
                            softWrap = true
                        )
                    )
                }
            }
            properties.extraInfo?.let {
                // The third line appears only when extraInfo is non-null.
                ExtraInfoContent(info = it)
            }
        }
    )
}

/**
 * Lays out the trailing group in a fixed order: badge, then favorite icon, then the rightColumn
 * variant. fillMaxHeight depends on the parent's IntrinsicSize.Min height.
 */
@Composable
private fun RightColumn(
    endPadding: Dp,
    verticalPadding: Dp,
    properties: FujiListRowProperties.Contact
) {
    Row(
        modifier = Modifier.fillMaxHeight(),
        verticalAlignment = Alignment.CenterVertically,
        content = {
            properties.badge?.let {
                // This spacer is emitted only together with the badge, so a row without a badge
                // gets no extra gap. Badge reads properties.badge again rather than using the let
                // value.
                Spacer(modifier = Modifier.width(FujiTheme.spacing.spacing250))
                Badge(
                    properties = properties,
                    modifier = Modifier.padding(vertical = verticalPadding)
                )
            }
            if (properties.isFavorite) {
                // The favorite icon gets its own leading gap, the same as the badge. It has no
                // content description, so it is decorative for accessibility.
                Spacer(modifier = Modifier.width(FujiTheme.spacing.spacing250))
                AndesIcon(
                    icon = AndesIcons.DefaultIconsSet.FavoriteFilled,
                    contentDescription = null,
                    tint = if (properties.disabled) {
                        // A disabled row uses the disabled icon color, whatever the favorite
                        // state.
                        FujiTheme.colors.iconDisabled
                    } else {
                        FujiTheme.colors.iconPrimary
                    }
                )
            }
            when (val rightColumn = properties.rightColumn) {
                is FujiListRowContactRightColumn.OverflowMenu -> {
                    // The overflow action is only clickable while the row itself is enabled and clickable
                    val interactableArea = properties.onClick.takeUnless { properties.disabled }?.let {
                        // The gate checks the row's onClick, but the handler attached is
                        // rightColumn.onClick. With a null row onClick, the overflow icon is not
                        // clickable even when rightColumn.onClick is set.
                        Modifier.clickableWhenReady(onClick = rightColumn.onClick)
                    }
                    // The clickable modifier comes before the padding, so the tap target includes
                    // the padded area. The end padding equals the row's start padding, which keeps
                    // the edges symmetric.
                    Box(
                        modifier = Modifier
                            .then(interactableArea ?: Modifier)
                            .printableSubcomponent(FujiListRowContactSubcomponent.OverflowMenuAction)
                            .padding(
                                start = FujiTheme.spacing.spacing200,
                                top = verticalPadding,
                                end = endPadding,
                                bottom = verticalPadding
                            )
                            .fillMaxHeight(),
                        contentAlignment = Alignment.Center
                    ) {
                        // The 20dp vertical overflow icon passes the hide action to
                        // fujiModifyWhenLoading. It carries the accessibility text from the
                        // right-column value.
                        FujiImage(
                            properties = FujiImageProperties(
                                source = FujiImageSource.Icon.OverflowMenuVertical(),
                                accessibilityText = rightColumn.accessibilityText,
                                placeholder = null,
                                colorFilter = ColorFilter.tint(FujiTheme.colors.interactiveIconDefaultAccent)
                            ),
                            modifier = Modifier
                                .fujiModifyWhenLoading(FujiViewStateModifierAction.hide())
                                .size(20.dp)
                        )
                    }
                }

                is FujiListRowContactRightColumn.NavigationIcon -> properties.onClick?.let {
                    // The chevron is drawn only when the row has an onClick. Otherwise the elvis
                    // branch emits an end spacer so the right edge still gets endPadding.
                    FujiImage(
                        properties = FujiImageProperties(
                            source = FujiImageSource.Icon.ChevronRight(),
                            placeholder = null,
                            colorFilter = ColorFilter.tint(FujiTheme.colors.interactiveIconDefaultAccent)
                        ),
                        modifier = Modifier
                            .fujiModifyWhenLoading(FujiViewStateModifierAction.hide())
                            .padding(
                                start = FujiTheme.spacing.spacing200,
                                top = verticalPadding,
                                end = endPadding,
                                bottom = verticalPadding
                            )
                            .size(20.dp)
                    )
                } ?: Spacer(modifier = Modifier.width(endPadding))

                // With no right column, a spacer of endPadding width keeps the end gap. When
                // horizontalPadding is off, it is 0.dp wide.
                null -> Spacer(modifier = Modifier.width(endPadding))
            }
        }
    )
}

/**
 * Chooses the badge layout from the type of properties.badge. For a Pill, an explicit badge.color
 * wins. For example, a null badge.color falls back to properties.color.badgeColor. An Icon badge
 * always uses badgeFeedbackColor, and the else branch renders nothing for a null badge or any
 * other type.
 */
@Composable
private fun Badge(
    properties: FujiListRowProperties.Contact,
    modifier: Modifier = Modifier
) {
    when (val badge = properties.badge) {
        is FujiListRowContactBadge.Pill -> FujiBadge.Pill(
            properties = FujiBadgeProperties.Pill(
                text = badge.text,
                size = FujiBadgePillSize.MEDIUM,
                style = badge.color?.value ?: properties.color.badgeColor
            ),
            modifier = modifier
        )

        is FujiListRowContactBadge.Icon -> FujiBadge.Icon(
            properties = FujiBadgeProperties.Icon(
                style = properties.color.badgeFeedbackColor
            ),
            modifier = modifier
        )

        else -> {}
    }
}

/**
 * Draws one compact line of 16-size thumbnails, optionally followed by secondary text, with items
 * spaced by spacing100. Thumbnails shows only images, ThumbnailText shows one image plus text, and
 * ThumbnailsText shows a list plus text.
 */
@Composable
private fun ExtraInfoContent(info: FujiListRowContactExtraInfo) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(FujiTheme.spacing.spacing100),
        content = {
            when (info) {
                is FujiListRowContactExtraInfo.Thumbnails -> {
                    // Thumbnails are drawn in list order. An empty list emits an empty Row.
                    info.thumbnails.forEach {
                        FujiThumbnail.Simple(
                            properties = FujiThumbnailProperties.Simple(
                                content = it,
                                size = FujiThumbnailSize.SIZE_16
                            )
                        )
                    }
                }

                is FujiListRowContactExtraInfo.ThumbnailText -> {
                    FujiThumbnail.Simple(
                        properties = FujiThumbnailProperties.Simple(
                            content = info.thumbnail,
                            size = FujiThumbnailSize.SIZE_16
                        )
                    )
                    // Same text style as the description line, limited to one line.
                    FujiText(
                        properties = FujiTextProperties(
                            text = info.text,
                            style = FujiTypographyToken.BODY_MEDIUM_DEFAULT,
                            color = FujiColorToken.TEXT_SECONDARY,
                            lineLimit = 1,
                            softWrap = true
                        )
                    )
                }

                is FujiListRowContactExtraInfo.ThumbnailsText -> {
                    // Every item gets its own thumbnail before the trailing text. An empty items
                    // list leaves just the text.
                    info.items.forEach {
                        FujiThumbnail.Simple(
                            properties = FujiThumbnailProperties.Simple(
                                content = it,
                                size = FujiThumbnailSize.SIZE_16
                            )
                        )
                    }
                    FujiText(
                        properties = FujiTextProperties(
                            text = info.text,
                            style = FujiTypographyToken.BODY_MEDIUM_DEFAULT,
                            color = FujiColorToken.TEXT_SECONDARY,
                            lineLimit = 1,
                            softWrap = true
                        )
                    )
                }
            }
        }
    )
}

/**
 * Each preview below passes empty content to FujiView, so the previews draw no contact row.
 */
@Composable
@Preview(name = "Contact - Informative")
private fun PreviewContactInformative() {
    FujiView { }
}

@Composable
@Preview(name = "Contact - Positive with Badge")
private fun PreviewContactPositiveBadge() {
    FujiView { }
}

@Composable
@Preview(name = "Contact - Caution Disabled")
private fun PreviewContactCautionDisabled() {
    FujiView { }
}

@Composable
@Preview(name = "Contact - Negative with Icon Badge")
private fun PreviewContactNegativeIconBadge() {
    FujiView { }
}

@Composable
@Preview(name = "Contact - Neutral No Extra Info")
private fun PreviewContactNeutralNoExtraInfo() {
    FujiView { }
}
