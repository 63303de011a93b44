/*
 * Draws a full-width rounded suggestion row whose colors come from its type, whose spacing and
 * typography come from its size, and which may carry a border and a tap action. FujiSuggestion
 * builds the outer modifier chain and a Row with three parts: BodyArea, which holds LeftColumn (an
 * icon, a thumbnail or a spacer) and Texts (an optional title and a description), then a fixed
 * gap, then RightIcon. The size's padding is resolved once and its sides are split across the
 * children. LeftColumn applies the start, top and bottom sides, Texts applies top and bottom, and
 * a trailing spacer supplies the end side. Because of this split, the Row itself carries no
 * padding.
 */
package com.quanerex.android.mp3.components.suggestion

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.image.FujiImage
import com.quanerex.android.mp3.components.image.FujiImageProperties
import com.quanerex.android.mp3.components.performance.FujiComposePerformance
import com.quanerex.android.mp3.components.skeleton.clickableWhenReady
import com.quanerex.android.mp3.components.skeleton.fujiSkeletonable
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnail
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailProperties
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.components.view.FujiViewState
import com.quanerex.android.mp3.foundations.FujiTheme

/**
 * Component that displays message suggestions by highlighting them in colors.
 */
@Composable
@Suppress("LongMethod")
@Deprecated("This component is deprecated. Please migrate to FintechSuggestion from FintechX library.")
fun FujiSuggestion(
    properties: FujiSuggestionProperties,
    modifier: Modifier = Modifier
) {
    // Everything below is composed inside this trace block, which is keyed by the component name
    // and the properties object.
    FujiComposePerformance.Trace(
        "FujiSuggestion",
        properties
    ) {
        // Background, clip and border all use this one shape, so they share the same corners.
        val shape = RoundedCornerShape(FujiTheme.borders.radius700)
        // iconColor holds the type's border color when the type defines one. When it is null, no
        // border is added further down.
        val iconColor = properties.type.borderColor?.invoke(FujiTheme.colors)
        // These padding values are applied to no single modifier. Their sides are handed out to
        // LeftColumn, Texts and the trailing spacer.
        val padding =
            properties.size.padding(FujiTheme.spacing)
        // The layout direction is needed to turn the start and end sides of the padding into
        // widths for both left-to-right and right-to-left layouts.
        val direction = LocalLayoutDirection.current
        // height(IntrinsicSize.Min) gives the row a bounded height, so BodyArea's fillMaxHeight
        // can fill it, and heightIn keeps that height at or above the size's minimum. A non-null
        // properties.backgroundColor overrides the type's background. The clip comes before the
        // border and the click, so ripples stay inside the rounded corners. The final semantics
        // block merges the children into one accessibility node. This local shadows the modifier
        // parameter.
        val modifier = modifier.fillMaxWidth()
            .height(IntrinsicSize.Min)
            .heightIn(min = properties.size.minHeight)
            .background(
                color = properties.backgroundColor
                    ?: properties.type.backgroundColor(FujiTheme.colors),
                shape = shape
            )
            .clip(shape)
            .then(
                iconColor?.let {
                    // The border is added only when a border color exists. Otherwise the empty
                    // Modifier leaves the chain unchanged.
                    Modifier.border(
                        width = FujiTheme.borders.width100,
                        color = it,
                        shape = shape
                    )
                } ?: Modifier
            )
            .then(
                properties.onClick?.let { clickAction ->
                    Modifier.clickableWhenReady(onClick = clickAction)
                } ?: Modifier
            )
            .semantics(mergeDescendants = true) {}

        // Only BodyArea is weighted. The gap, the right icon and the end spacer keep their own
        // widths, and the body takes whatever width is left.
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Body and left side with an icon or a thumbnail
            BodyArea(
                suggestion = properties,
                paddingValues = padding,
                direction = direction
            )
            // This gap is always added, even when there is no right icon. With rightColumn null,
            // the text therefore ends spacing300 plus the end padding away from the edge.
            Spacer(
                Modifier.width(FujiTheme.spacing.spacing300)
            )
            // Right side with an icon (optional)
            RightIcon(properties)

            // This spacer's width is the end side of the size padding, resolved for the current
            // layout direction.
            Spacer(
                Modifier.width(
                    width = padding.calculateEndPadding(direction)
                )
            )
        }
    }
}

/**
 * Displays the left column and the body content.
 */
@Composable
private fun RowScope.BodyArea(
    suggestion: FujiSuggestionProperties,
    paddingValues: PaddingValues,
    direction: LayoutDirection
) {
    // weight(1f) makes this row take the parent's leftover width. fillMaxHeight stretches it to
    // the parent's intrinsic minimum height, so vertical centering works against the full row
    // height.
    Row(
        modifier = Modifier
            .weight(1f)
            .fillMaxHeight(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Left Side
        LeftColumn(
            suggestion = suggestion,
            paddingValues = paddingValues,
            direction = direction
        )

        // This gap is present even when leftColumn is null, so it adds to the empty-side spacer
        // that LeftColumn draws.
        Spacer(modifier = Modifier.width(FujiTheme.spacing.spacing300))

        // Title and Subtitle
        Texts(
            suggestion = suggestion,
            paddingValues = paddingValues
        )
    }
}

/**
 * Displays a Fuji Image or Fuji Thumbnail depending on
 * the parameters passed to FujiSuggestionProperties.
 * If nothing is setup it shows a Spacer and its width is based on
 * the no-left-content padding of the suggestion size.
 */
@Composable
private fun RowScope.LeftColumn(
    suggestion: FujiSuggestionProperties,
    paddingValues: PaddingValues,
    direction: LayoutDirection
) {
    // Only the start, top and bottom sides are applied here. The space after the left content
    // comes from the spacer in BodyArea.
    Box(
        Modifier.padding(
            start = paddingValues.calculateStartPadding(direction),
            top = paddingValues.calculateTopPadding(),
            bottom = paddingValues.calculateBottomPadding()
        )
    ) {
        // Each kind of left content picks its own rendering, and a null leftColumn still takes up
        // horizontal space.
        when (val leftColumn = suggestion.leftColumn) {
            is FujiSuggestionLeftColumn.Icon -> {
                // The type's icon color is applied only when shouldTint is set. A null filter
                // draws the source with its own colors.
                val iconColorFilter =
                    if (leftColumn.shouldTint) {
                        ColorFilter.tint(suggestion.type.iconColor.value(FujiTheme.colors))
                    } else {
                        null
                    }
                // 24dp is converted to pixels, so the image box is the same physical size on every
                // screen. At a density of 2.0, for example, width and height are both 48f.
                val maxDimensionDefault = with(LocalDensity.current) { 24.dp.toPx() }
                FujiImage(
                    properties = FujiImageProperties(
                        source = leftColumn.content,
                        width = maxDimensionDefault,
                        height = maxDimensionDefault,
                        accessibilityText = null,
                        contentScale = ContentScale.Inside,
                        colorFilter = iconColorFilter
                    ),
                    modifier = Modifier
                        .padding(suggestion.size.imagePadding(FujiTheme.spacing))
                        .fujiSkeletonable()
                )
            }
            is FujiSuggestionLeftColumn.Thumbnail -> {
                // The thumbnail is drawn at the size's thumbnailSize, with no extra padding and no
                // skeleton modifier.
                FujiThumbnail.Simple(
                    properties = FujiThumbnailProperties.Simple(
                        content = leftColumn.content,
                        size = suggestion.size.thumbnailSize
                    )
                )
            }
            // With no left content, the width is the start side of noLeftContentPadding. This sits
            // inside the Box's own start padding and before the spacing300 gap.
            null -> {
                Spacer(
                    Modifier.width(
                        suggestion.size.noLeftContentPadding(FujiTheme.spacing)
                            .calculateStartPadding(direction)
                    )
                )
            }
        }
    }
}

/**
 * Displays the optional title and the description as [FujiText].
 */
@Composable
private fun RowScope.Texts(
    suggestion: FujiSuggestionProperties,
    paddingValues: PaddingValues,
) {
    // The weight lets long text wrap within the remaining width. Only vertical padding is applied,
    // because horizontal spacing comes from the spacers around this box.
    Box(
        Modifier
            .weight(1f)
            .padding(
                top = paddingValues.calculateTopPadding(),
                bottom = paddingValues.calculateBottomPadding()
            )
    ) {
        Column(
            verticalArrangement = Arrangement.Top
        ) {
            // The title is optional, but the description below is always drawn, and both use the
            // type's text color.
            suggestion.title?.let { title ->
                FujiText(
                    FujiTextProperties(
                        text = title,
                        style = suggestion.size.titleTypography,
                        color = suggestion.type.textColor,)
                )

                // A 1dp gap between the title and the description is added only when the current
                // view state is the Loading class. In every other state the two texts sit directly
                // on each other.
                if (FujiViewState.get() == FujiViewState.Loading::class) {
                    Spacer(modifier = Modifier.height(1.dp))
                }
            }

            FujiText(
                FujiTextProperties(
                    text = suggestion.description,
                    style = suggestion.size.descriptionTypography,
                    color = suggestion.type.textColor,)
            )
        }
    }
}

/**
 * Displays the optional right side icon.
 */
@Composable
private fun RightIcon(
    suggestion: FujiSuggestionProperties
) {
    // Nothing is composed when rightColumn is null.
    suggestion.rightColumn?.let { rightColumn ->
        val iconColor =
            if (suggestion.type == FujiSuggestionType.INVERSE ||
                rightColumn !is FujiSuggestionRightColumn.Close
            ) {
                // The INVERSE type, and any right column that is not Close, take the type's icon
                // color. For example, a Close column on an INVERSE suggestion still uses
                // type.iconColor, while a Close column on any other type falls to
                // INTERACTIVE_ICON_DEFAULT.
                suggestion.type.iconColor
            } else {
                FujiColorToken.INTERACTIVE_ICON_DEFAULT
            }
        // The right icon is always tinted, unlike the left icon, which is tinted only when
        // shouldTint is set.
        val colorFilter = ColorFilter.tint(iconColor.value(FujiTheme.colors))
        val properties = FujiImageProperties(
            source = rightColumn.source,
            accessibilityText = null,
            colorFilter = colorFilter
        )

        // Only a Close column with a non-null onTap becomes clickable. Its unbounded ripple has a
        // 14dp radius, so it reaches 4dp past the 10dp half-width of the 20dp icon.
        val modifier = (rightColumn as? FujiSuggestionRightColumn.Close)?.onTap?.let { clickAction ->
            Modifier.clickableWhenReady(
                onClick = clickAction,
                indication = ripple(
                    bounded = false,
                    radius = 14.dp
                )
            )
        } ?: Modifier
        // The click modifier comes before size(20dp), so the tappable area matches the drawn icon.
        // The skeleton modifier is applied last, on the sized image.
        FujiImage(
            modifier = Modifier
                .then(modifier)
                .size(20.dp).fujiSkeletonable(),
            properties = properties
        )
    }
}

@Preview("Outline - Medium - Image Left - Arrow Right Icon", showBackground = true)
@Composable
private fun PreviewOutlineMediumImageLeftArrowRight() {
    FujiView {
    }
}

@Preview("Outline - Small - Text Left - No Right Icon", showBackground = true)
@Composable
private fun PreviewOutlineSmallTextLeftNoRight() {
    FujiView {
    }
}

@Preview("Inverse - Large - Icon Left - Chevron Right Icon", showBackground = true)
@Composable
private fun PreviewInverseLargeIconLeftChevronRight() {
    FujiView {
    }
}

@Preview("Inverse - Large - No Left - No Right Icon - Description Only", showBackground = true)
@Composable
private fun PreviewInverseLargeNoLeftNoRightDescriptionOnly() {
    FujiView {
    }
}

@Preview("Inverse - Small - Icon Left - Chevron Right", showBackground = true)
@Composable
private fun PreviewInverseSmallIconLeftChevronRight() {
    FujiView {
    }
}

@Preview("Filled - Medium - No Left - Arrow Up Right", showBackground = true)
@Composable
private fun PreviewFilledMediumNoLeftArrowUpRight() {
    FujiView {
    }
}

@Preview("Filled - Small - Image Left - Arrow Right", showBackground = true)
@Composable
private fun PreviewFilledSmallImageLeftArrowRight() {
    FujiView {
    }
}
