/*
 * Renders the simple list row: an optional leading thumbnail or icon, a text column with an
 * optional header, a title and an optional description, and a trailing area with an optional
 * badge, one right-column variant and an optional chevron. ListRowSimple builds the outer Row and
 * gets its padding from getListRowSimplePadding. It passes the same Simple properties to
 * LeftContent, TextContent and RightContent, and each reads only the fields it draws; RightContent
 * hands badges to Badge. No state is held, so every choice is made from the Simple instance on
 * each composition. The chevron rule (rightColumn.showNavigationIcon plus a non-null row onClick)
 * is checked both in RightContent and in getListRowSimplePadding, so the two must change together.
 */
package com.quanerex.android.mp3.components.listrow.simple

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quanerex.android.mp3.components.badge.FujiBadge
import com.quanerex.android.mp3.components.badge.FujiBadgeFeedbackStyle
import com.quanerex.android.mp3.components.badge.FujiBadgeProperties
import com.quanerex.android.mp3.components.badge.FujiBadgeStyle
import com.quanerex.android.mp3.components.badge.pill.FujiBadgePillSize
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.image.FujiImage
import com.quanerex.android.mp3.components.image.FujiImageProperties
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.listrow.FujiListRowProperties
import com.quanerex.android.mp3.components.listrow.FujiListRowProperties.Simple
import com.quanerex.android.mp3.components.performance.FujiComposePerformance
import com.quanerex.android.mp3.components.skeleton.clickableWhenReady
import com.quanerex.android.mp3.components.skeleton.fujiSkeletonable
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.components.textlink.FujiTextLink
import com.quanerex.android.mp3.components.textlink.FujiTextLinkProperties
import com.quanerex.android.mp3.components.textlink.FujiTextLinkSize
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnail
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailContent
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailProperties
import com.quanerex.android.mp3.components.tracking.printableSubcomponent
import com.quanerex.android.mp3.components.tracking.subcomponent.FujiListRowSimpleSubcomponent
import com.quanerex.android.mp3.components.utils.disabled
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.components.view.FujiViewStateModifierAction
import com.quanerex.android.mp3.components.view.fujiModifyWhenLoading
import com.quanerex.android.mp3.foundations.FujiTheme

/**
 * Entry point for the Simple variant. The whole body runs inside FujiComposePerformance.Trace,
 * tagged "FujiListRow.Simple" together with the properties, so every child composable is composed
 * within that call.
 */
@Composable
internal fun ListRowSimple(
    properties: Simple,
    modifier: Modifier = Modifier
) = FujiComposePerformance.Trace("FujiListRow.Simple", properties) {
    // The row gets a click modifier only when onClick is set and the row is not disabled. In
    // either other case clickModifier is null and the Row falls back to a plain Modifier, so a
    // disabled row has no click handler at all rather than a disabled one.
    val clickModifier = properties
        .onClick
        ?.takeIf { !properties.disabled }
        ?.let { onClick ->
            Modifier
                .clickableWhenReady(onClick = onClick)
        }
    // Modifier order matters here. The caller's modifier comes first, then fillMaxWidth. The click
    // modifier sits before padding, so the touch area includes the padded edges, and disabled is
    // applied last, over the padded content.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .then(clickModifier ?: Modifier)
            .padding(
                getListRowSimplePadding(properties)
            )
            .disabled(properties.disabled)
    ) {
        // When leftColumn is null, LeftContent draws nothing, not even its trailing spacer, so the
        // text starts right at the start padding.
        LeftContent(properties)
        // Weight 1f gives this column all the width left after the leading content. Centring it
        // vertically keeps a short text block in line with a taller thumbnail.
        Column(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically)
        ) {
            // The header spans the full column width, above both the title and the right-hand
            // content. It is held to one line and gets a spacing050 gap below it only when
            // present.
            properties.header?.let { header ->
                FujiText(
                    properties = FujiTextProperties(
                        text = header,
                        style = properties.size.headerStyle,
                        color = FujiColorToken.TEXT_SECONDARY,
                        lineLimit = 1,)
                )

                Spacer(Modifier.height(FujiTheme.spacing.spacing050))
            }
            // The title block and the trailing content share one Row, so the badge, right column
            // and chevron sit beside the title and description, below any header.
            Row {
                TextContent(properties)
                RightContent(properties)
            }
        }
    }
}

/**
 * Draws the leading column. A thumbnail takes its size from the row size, so it changes with
 * SMALL, MEDIUM or LARGE. An icon is fixed at 20 dp and goes through fujiSkeletonable.
 */
@Composable
private fun LeftContent(
    properties: Simple
) {
    // The elvis return exits before the spacer at the end, so the spacing300 gap exists only next
    // to real leading content.
    val leftContent = properties.leftColumn ?: return

    when (leftContent) {
        is FujiListRowSimpleLeftColumn.Thumbnail -> {
            FujiThumbnail.Simple(
                properties = FujiThumbnailProperties.Simple(
                    content = leftContent.content,
                    size = properties.size.thumbnailSize
                )
            )
        }
        is FujiListRowSimpleLeftColumn.Icon -> {
            FujiImage(
                properties = FujiImageProperties(
                    source = leftContent.content
                ),
                modifier = Modifier
                    .size(20.dp)
                    .fujiSkeletonable()
            )
        }
    }
    // Runs after either branch and separates the leading column from the text column.
    Spacer(modifier = Modifier.size(FujiTheme.spacing.spacing300))
}

/**
 * The RowScope receiver is needed so weight and align can be used inside the caller's Row.
 */
@Composable
private fun RowScope.TextContent(
    properties: Simple
) {
    // Weight 1f lets the text take all the space that RightContent does not claim, while
    // RightContent keeps its own measured width. A long title therefore wraps or is cut to its
    // line limit instead of pushing the trailing items off the row.
    Column(
        modifier = Modifier
            .weight(1f)
            .align(Alignment.CenterVertically),
        verticalArrangement = Arrangement.Top
    ) {
        // The title's line count comes from titleLineLimit. The header and the right-side text are
        // fixed to one line instead.
        FujiText(
            properties = FujiTextProperties(
                text = properties.title,
                style = properties.size.titleStyle,
                color = FujiColorToken.TEXT_PRIMARY,
                lineLimit = properties.titleLineLimit,)
        )

        // The spacing050 gap is added inside the let, so a row without a description has no stray
        // gap under the title.
        properties.description?.let { description ->
            Spacer(Modifier.height(FujiTheme.spacing.spacing050))
            FujiText(
                properties = FujiTextProperties(
                    text = description,
                    color = FujiColorToken.TEXT_SECONDARY,
                    style = properties.size.descriptionStyle,
                    lineLimit = properties.descriptionLineLimit,)
            )
        }
    }
}

/**
 * Draws the trailing area in a fixed order: badge, then the right-column variant, then the
 * chevron. Each visible item gets its own spacing200 gap in front. For example, a badge plus a
 * Text column lays out as spacing100, spacing200, badge, spacing200, text.
 */
@Composable
private fun RightContent(
    properties: Simple
) {
    // The spacing100 lead-in is added only when a badge or a right column exists. The chevron also
    // needs a right column, so when both are null the inner Row below stays empty.
    if(properties.rightColumn != null || properties.badge != null) {
        Spacer(Modifier.width(FujiTheme.spacing.spacing100))
    }
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The badge size follows the row size through size.badgeSize.
        properties.badge?.let {
            Spacer(Modifier.width(FujiTheme.spacing.spacing200))
            Badge(badge = it, size = properties.size.badgeSize)
        }
        // The subject of the when is bound to rightContent, so each branch gets the smart-cast
        // variant's fields.
        when (val rightContent = properties.rightColumn) {
            is  FujiListRowSimpleRightColumn.Text -> {
                Spacer(Modifier.width(FujiTheme.spacing.spacing200))
                // Right-side text always uses BODY_MEDIUM_DEFAULT and one line, whatever the row
                // size.
                FujiText(
                    properties = FujiTextProperties(
                        text = rightContent.text,
                        style = FujiTypographyToken.BODY_MEDIUM_DEFAULT,
                        lineLimit = 1,)
                )
            }
            is FujiListRowSimpleRightColumn.Icon -> {
                Spacer(Modifier.width(FujiTheme.spacing.spacing200))
                // Accessibility text is passed only when the icon has its own onClick; a
                // non-clickable icon gets null even if accessibilityText was set. The tint falls
                // back to the theme's iconPrimary when tintColor is null.
                FujiImage(
                    properties = FujiImageProperties(
                        source = rightContent.icon,
                        accessibilityText = rightContent
                            .accessibilityText
                            ?.takeIf { rightContent.onClick != null },
                        colorFilter = ColorFilter
                            .tint(
                                rightContent.tintColor ?: FujiTheme.colors.iconPrimary
                            )
                    ),
                    modifier = Modifier
                        .then(
                            rightContent.onClick?.let {
                                // Unlike the row itself, the icon keeps its click modifier when
                                // the row is disabled and passes enabled = false instead. The
                                // ripple is unbounded with a 14 dp radius, so it reaches past the
                                // 20 dp icon, and the click modifier comes before size.
                                Modifier
                                    .clickableWhenReady(
                                        enabled = !properties.disabled,
                                        indication = ripple(bounded = false, radius = 14.dp),
                                        onClick = it
                                    )
                            } ?: Modifier
                        )
                        .size(20.dp)
                        .fujiSkeletonable()
                )
            }
            is FujiListRowSimpleRightColumn.TextLink -> {
                // The text link uses its own onClick, separate from the row's. It is tagged as the
                // TextLink subcomponent through printableSubcomponent.
                Spacer(Modifier.width(FujiTheme.spacing.spacing200))
                FujiTextLink(
                    properties = FujiTextLinkProperties(
                        text = rightContent.text,
                        onClick = rightContent.onClick,
                        size = FujiTextLinkSize.MEDIUM
                    ),
                    modifier = Modifier.printableSubcomponent(FujiListRowSimpleSubcomponent.TextLink)
                )
            }
            is FujiListRowSimpleRightColumn.NavigationIcon -> {
                // This variant draws only a gap. The chevron itself comes from the block after the
                // when, driven by showNavigationIcon.
                Spacer(Modifier.width(FujiTheme.spacing.spacing200))
            }
            // A missing right column adds nothing here.
            null -> {}
        }
        // The chevron needs a right column whose showNavigationIcon is true and a non-null row
        // onClick. It does not look at disabled, so a disabled row with an onClick still shows it.
        // getListRowSimplePadding repeats this test to pick the end padding.
        if (
            properties.rightColumn?.showNavigationIcon == true
            && properties.onClick != null
        ) {
            Spacer(Modifier.width(FujiTheme.spacing.spacing200))
            // The chevron is hidden while loading, through fujiModifyWhenLoading with a hide
            // action, instead of going through fujiSkeletonable like the other icons.
            FujiImage(
                properties = FujiImageProperties(
                    source = FujiImageSource.Icon.ChevronRight(),
                    colorFilter = ColorFilter.tint(FujiTheme.colors.interactiveIconDefaultAccent)
                ),
                modifier = Modifier
                    .fujiModifyWhenLoading(
                        action = FujiViewStateModifierAction.hide()
                    )
                    .size(20.dp)
            )
        }
    }
}

/**
 * Maps the badge variant onto the matching FujiBadge call.
 */
@Composable
private fun Badge(
    badge: FujiListRowSimpleBadge,
    size: FujiBadgePillSize
) {
    // Pill badges take their text, colour style and the size derived from the row. The Icon branch
    // passes its colour as the badge style.
    when (badge) {
        is FujiListRowSimpleBadge.Pill -> {
            FujiBadge.Pill(
                properties = FujiBadgeProperties.Pill(
                    text = badge.text,
                    style = badge.color,
                    size = size
                )
            )
        }
        is FujiListRowSimpleBadge.Icon -> {
            FujiBadge.Icon(
                FujiBadgeProperties.Icon(
                    style = badge.color
                )
            )
        }
    }
}

/**
 * Public and composable because it reads FujiTheme.spacing. It returns the same padding that
 * ListRowSimple applies to its Row, so other callers can reuse the row's padding.
 */
@Composable
fun getListRowSimplePadding(properties: Simple): PaddingValues {
    // When horizontalPadding is false, both start and end are spacing0, whatever the right column
    // is.
    val horizontalPadding = if (properties.horizontalPadding) {
        FujiTheme.spacing.spacing400
    } else {
        FujiTheme.spacing.spacing0
    }
    // Top and bottom use the same value, chosen by the row size from the theme spacing.
    val verticalPadding = properties.size.verticalPadding(FujiTheme.spacing)

    // Mirrors the chevron condition in RightContent; a null right column gives false.
    val showNavigationIcon = properties.rightColumn?.let { rightColumn ->
        rightColumn.showNavigationIcon && properties.onClick != null
    } ?: false

    // A trailing icon without the chevron gets a smaller end padding
    val addPaddingEnd = if (properties.horizontalPadding) {
        // Example: horizontalPadding true, an Icon right column and no row onClick give start
        // spacing400 and end spacing300. Adding an onClick with showNavigationIcon true brings the
        // end back to spacing400, and a Text, TextLink or NavigationIcon column always gives
        // spacing400.
        if (properties.rightColumn is FujiListRowSimpleRightColumn.Icon && !showNavigationIcon) {
            FujiTheme.spacing.spacing300
        } else FujiTheme.spacing.spacing400
    } else FujiTheme.spacing.spacing0

    return PaddingValues(
        start = horizontalPadding,
        top = verticalPadding,
        end = addPaddingEnd,
        bottom = verticalPadding
    )
}

/**
 * Shows a header, title and description with no leading or trailing content. With no badge or
 * right column, RightContent adds no spacer, so the text column spans the full padded width.
 */
@Preview(name = "Header, Description, Chevron")
@Composable
private fun PreviewHeaderDescriptionChevron() {
    FujiView {
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState())
        ) {
            // The header line sits above the title in the outer column. Because onClick is set,
            // the whole row is clickable.
            ListRowSimple(
                FujiListRowProperties.Simple(
                    header = "Header",
                    title = "Title",
                    description = "Description",
                    badge = null,
                    rightColumn = null,
                    leftColumn = null,
                    size = FujiListRowSimpleSize.LARGE,
                    titleLineLimit = 2,
                    descriptionLineLimit = 5,
                    horizontalPadding = true,
                    onClick = {}
                )
            )
        }
    }
}

/**
 * Rows with a leading Plus or Info icon at SMALL, MEDIUM and LARGE. The 20 dp icon stays the same
 * in each row, while the text styles and vertical padding change with the size.
 */
@Preview(name = "Left Icon, Right Text")
@Composable
private fun PreviewLeftIconRightText() {
    FujiView {
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState())
        ) {

            // This SMALL row has no description, so TextContent draws the title alone;
            // descriptionLineLimit is left to its default.
            ListRowSimple(
                FujiListRowProperties.Simple(
                    title = "Title",
                    description = null,
                    badge = null,
                    rightColumn = FujiListRowSimpleRightColumn.Text("Text"),
                    leftColumn = FujiListRowSimpleLeftColumn.Icon(FujiImageSource.Icon.Plus()),
                    size = FujiListRowSimpleSize.SMALL,
                    titleLineLimit = 2,
                    horizontalPadding = true,
                    onClick = {}
                )
            )
            ListRowSimple(
                FujiListRowProperties.Simple(
                    title = "Title",
                    description = "Description",
                    badge = null,
                    rightColumn = FujiListRowSimpleRightColumn.Text("Text"),
                    leftColumn = FujiListRowSimpleLeftColumn.Icon(FujiImageSource.Icon.Plus()),
                    size = FujiListRowSimpleSize.MEDIUM,
                    descriptionLineLimit = 5,
                    titleLineLimit = 2,
                    horizontalPadding = true,
                    onClick = {}
                )
            )
            // With no right column, this row gets the full spacing400 end padding and no trailing
            // spacers.
            ListRowSimple(
                FujiListRowProperties.Simple(
                    title = "Title",
                    description = "Description",
                    badge = null,
                    rightColumn = null,
                    leftColumn = FujiListRowSimpleLeftColumn.Icon(
                        FujiImageSource.Icon.Info(),
                    ),
                    size = FujiListRowSimpleSize.LARGE,
                    descriptionLineLimit = 5,
                    titleLineLimit = 2,
                    horizontalPadding = true,
                    onClick = {},
                )
            )
        }
    }
}

/**
 * The badge is the only trailing item in these rows, so it follows the spacing100 and spacing200
 * gaps directly.
 */
@Preview(name = "Left Icon, Badge")
@Composable
private fun PreviewLeftIconBadge() {
    FujiView {
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState())
        ) {
            // The first two rows omit size, so they use Simple's default size and that size's
            // badgeSize.
            ListRowSimple(
                FujiListRowProperties.Simple(
                    title = "Title",
                    description = "Description",
                    badge = FujiListRowSimpleBadge.Icon(
                        icon = FujiImageSource.Icon.FeedbackInfo(),
                        color = FujiBadgeFeedbackStyle.Informative()
                    ),
                    rightColumn = null,
                    leftColumn = FujiListRowSimpleLeftColumn.Icon(FujiImageSource.Icon.Info()),
                    titleLineLimit = 2,
                    descriptionLineLimit = 2,
                    horizontalPadding = true,
                    onClick = {}
                )
            )
            // A pill badge; its size comes from the row size through badgeSize, not from the badge
            // itself.
            ListRowSimple(
                FujiListRowProperties.Simple(
                    title = "Title",
                    description = "Description",
                    badge = FujiListRowSimpleBadge.Pill(
                        color = FujiBadgeStyle.POSITIVE,
                        text = "New"
                    ),
                    rightColumn = null,
                    leftColumn = FujiListRowSimpleLeftColumn.Icon(FujiImageSource.Icon.Info()),
                    titleLineLimit = 2,
                    descriptionLineLimit = 5,
                    horizontalPadding = true,
                    onClick = {}
                )
            )
            // The same icon badge as the first row, but at SMALL, so only the size-driven styles
            // and padding differ.
            ListRowSimple(
                FujiListRowProperties.Simple(
                    title = "Title",
                    description = "Description",
                    badge = FujiListRowSimpleBadge.Icon(
                        icon = FujiImageSource.Icon.FeedbackInfo(),
                        color = FujiBadgeFeedbackStyle.Informative()
                    ),
                    rightColumn = null,
                    leftColumn = FujiListRowSimpleLeftColumn.Icon(FujiImageSource.Icon.Info()),
                    size = FujiListRowSimpleSize.SMALL,
                    descriptionLineLimit = 5,
                    titleLineLimit = 2,
                    horizontalPadding = true,
                    onClick = {}
                )
            )
        }
    }
}


/**
 * A thumbnail on the left and both a pill badge and a text link on the right, drawn badge first. A
 * TextLink column keeps the full spacing400 end padding.
 */
@Preview(name = "Left Thumbnail, Right TextLink, Badge")
@Composable
private fun PreviewLeftThumbnailRightTextLinkBadge() {
    FujiView {
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState())
        ) {

            // The three rows in this preview are built from identical properties.
            ListRowSimple(
                FujiListRowProperties.Simple(
                    title = "Title",
                    description = "Description",
                    badge = FujiListRowSimpleBadge.Pill(
                        color = FujiBadgeStyle.NEGATIVE,
                        text = "40%",
                    ),
                    rightColumn = FujiListRowSimpleRightColumn.TextLink("Phone", onClick = {}),
                    leftColumn = FujiListRowSimpleLeftColumn.Thumbnail(
                        FujiThumbnailContent.Image(
                            FujiImageSource.Remote("")
                        )
                    ),
                    titleLineLimit = 2,
                    descriptionLineLimit = 2,
                    horizontalPadding = true,
                    onClick = {}
                )
            )
            ListRowSimple(
                FujiListRowProperties.Simple(
                    title = "Title",
                    description = "Description",
                    badge = FujiListRowSimpleBadge.Pill(
                        color = FujiBadgeStyle.NEGATIVE,
                        text = "40%",
                    ),
                    rightColumn = FujiListRowSimpleRightColumn.TextLink("Phone", onClick = {}),
                    leftColumn = FujiListRowSimpleLeftColumn.Thumbnail(
                        FujiThumbnailContent.Image(
                            FujiImageSource.Remote("")
                        )
                    ),
                    titleLineLimit = 2,
                    descriptionLineLimit = 2,
                    horizontalPadding = true,
                    onClick = {}
                )
            )
            ListRowSimple(
                FujiListRowProperties.Simple(
                    title = "Title",
                    description = "Description",
                    badge = FujiListRowSimpleBadge.Pill(
                        color = FujiBadgeStyle.NEGATIVE,
                        text = "40%",
                    ),
                    rightColumn = FujiListRowSimpleRightColumn.TextLink("Phone", onClick = {}),
                    leftColumn = FujiListRowSimpleLeftColumn.Thumbnail(
                        FujiThumbnailContent.Image(
                            FujiImageSource.Remote("")
                        )
                    ),
                    titleLineLimit = 2,
                    descriptionLineLimit = 2,
                    horizontalPadding = true,
                    onClick = {}
                )
            )
        }
    }
}

/**
 * A thumbnail with a trailing chat icon that carries accessibilityText. That text reaches
 * FujiImage only if the icon's own onClick is non-null.
 */
@Preview(name = "Left Thumbnail, Right Icon, Chevron")
@Composable
private fun PreviewLeftThumbnailRightIconChevron() {
    FujiView {
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState())
        ) {
            // The row onClick is set, so whether a chevron follows, and whether the end padding
            // drops to spacing300, depends on this Icon's showNavigationIcon, which is left at its
            // default.
            ListRowSimple(
                FujiListRowProperties.Simple(
                    title = "Title",
                    description = "Description",
                    badge = null,
                    rightColumn = FujiListRowSimpleRightColumn.Icon(
                        icon = FujiImageSource.Icon.Chat(),
                        accessibilityText = "chat"
                    ),
                    leftColumn = FujiListRowSimpleLeftColumn.Thumbnail(FujiThumbnailContent.Image(FujiImageSource.Remote(""))),
                    titleLineLimit = 2,
                    descriptionLineLimit = 2,
                    horizontalPadding = true,
                    onClick = {}
                )
            )
            ListRowSimple(
                FujiListRowProperties.Simple(
                    title = "Title",
                    description = "Description",
                    badge = null,
                    rightColumn = FujiListRowSimpleRightColumn.Icon(
                        icon = FujiImageSource.Icon.Chat(),
                        accessibilityText = "chat"
                    ),
                    leftColumn = FujiListRowSimpleLeftColumn.Thumbnail(FujiThumbnailContent.Image(FujiImageSource.Remote(""))),
                    titleLineLimit = 2,
                    descriptionLineLimit = 2,
                    horizontalPadding = true,
                    onClick = {}
                )
            )
            // Same properties as the two rows above, so all three render alike.
            ListRowSimple(
                FujiListRowProperties.Simple(
                    title = "Title",
                    description = "Description",
                    badge = null,
                    rightColumn = FujiListRowSimpleRightColumn.Icon(
                        icon = FujiImageSource.Icon.Chat(),
                        accessibilityText = "chat"
                    ),
                    leftColumn = FujiListRowSimpleLeftColumn.Thumbnail(FujiThumbnailContent.Image(FujiImageSource.Remote(""))),
                    titleLineLimit = 2,
                    descriptionLineLimit = 2,
                    horizontalPadding = true,
                    onClick = {}
                )
            )
        }
    }
}

/**
 * A text link as the only trailing item, at SMALL, MEDIUM and LARGE. The link itself uses
 * FujiTextLinkSize.MEDIUM in every row.
 */
@Preview(name = "Right TextLink Only")
@Composable
private fun PreviewRightTextLinkOnly() {
    FujiView {
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState())
        ) {
            // The row's onClick and the link's onClick are separate lambdas, so tapping the link
            // and tapping the row are handled apart.
            ListRowSimple(
                FujiListRowProperties.Simple(
                    title = "Title",
                    description = "Description",
                    badge = null,
                    rightColumn = FujiListRowSimpleRightColumn.TextLink("Text", onClick = {}),
                    leftColumn = null,
                    size = FujiListRowSimpleSize.SMALL,
                    titleLineLimit = 2,
                    horizontalPadding = true,
                    onClick = {}
                )
            )
            ListRowSimple(
                FujiListRowProperties.Simple(
                    title = "Title",
                    description = "Description",
                    badge = null,
                    rightColumn = FujiListRowSimpleRightColumn.TextLink("Text", onClick = {}),
                    leftColumn = null,
                    size = FujiListRowSimpleSize.MEDIUM,
                    descriptionLineLimit = 5,
                    titleLineLimit = 2,
                    horizontalPadding = true,
                    onClick = {}
                )
            )
            ListRowSimple(
                FujiListRowProperties.Simple(
                    title = "Title",
                    description = "Description",
                    badge = null,
                    rightColumn = FujiListRowSimpleRightColumn.TextLink("Text", onClick = {}),
                    leftColumn = null,
                    size = FujiListRowSimpleSize.LARGE,
                    descriptionLineLimit = 5,
                    titleLineLimit = 2,
                    horizontalPadding = true,
                    onClick = {},
                )
            )
        }
    }
}

/**
 * A trailing Plus icon only, with no leftColumn argument, at three sizes. The icon has no
 * accessibilityText, so FujiImage gets none either way.
 */
@Preview(name = "Right Icon Only")
@Composable
private fun PreviewRightIconOnly() {
    FujiView {
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState())
        ) {
            // With an Icon right column and horizontalPadding true, the end padding is spacing300
            // unless the chevron condition holds.
            ListRowSimple(
                FujiListRowProperties.Simple(
                    title = "Title",
                    description = "Description",
                    badge = null,
                    rightColumn = FujiListRowSimpleRightColumn.Icon(
                        FujiImageSource.Icon.Plus()
                    ),
                    size = FujiListRowSimpleSize.SMALL,
                    titleLineLimit = 2,
                    horizontalPadding = true,
                    onClick = {}
                )
            )
            ListRowSimple(
                FujiListRowProperties.Simple(
                    title = "Title",
                    description = "Description",
                    badge = null,
                    rightColumn = FujiListRowSimpleRightColumn.Icon(
                        FujiImageSource.Icon.Plus()
                    ),
                    size = FujiListRowSimpleSize.MEDIUM,
                    descriptionLineLimit = 5,
                    titleLineLimit = 2,
                    horizontalPadding = true,
                    onClick = {}
                )
            )
            ListRowSimple(
                FujiListRowProperties.Simple(
                    title = "Title",
                    description = "Description",
                    badge = null,
                    rightColumn = FujiListRowSimpleRightColumn.Icon(
                        FujiImageSource.Icon.Plus()
                    ),
                    size = FujiListRowSimpleSize.LARGE,
                    descriptionLineLimit = 5,
                    titleLineLimit = 2,
                    horizontalPadding = true,
                    onClick = {},
                )
            )
        }
    }
}
