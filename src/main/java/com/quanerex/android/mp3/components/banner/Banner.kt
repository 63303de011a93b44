/*
 * Renders a rounded, clickable promotional banner as a row: a weighted text column on the left and
 * a fixed-width image column on the right. The left column stacks an optional lead element (pill
 * badge, icon or small text), the header, optional secondary text and a text link pushed to the
 * bottom. The image column can overlay a close button. The background comes from
 * getBannerBackground, which uses a flat surface colour while the view state is Loading and
 * otherwise delegates to bannerBackground for a solid colour or gradient. properties.onClick is
 * wired to both the whole row and the text link, so either one triggers the same handler.
 */
package com.quanerex.android.mp3.components.banner

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.quanerex.android.mp3.components.badge.FujiBadge
import com.quanerex.android.mp3.components.badge.FujiBadgeHierarchy
import com.quanerex.android.mp3.components.badge.FujiBadgeIcon
import com.quanerex.android.mp3.components.badge.FujiBadgeProperties
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.image.FujiIconSize
import com.quanerex.android.mp3.components.image.FujiImage
import com.quanerex.android.mp3.components.image.FujiImageProperties
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.skeleton.clickableWhenReady
import com.quanerex.android.mp3.components.skeleton.fujiSkeletonable
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.components.textlink.FujiTextLink
import com.quanerex.android.mp3.components.textlink.FujiTextLinkProperties
import com.quanerex.android.mp3.components.view.FujiViewState
import com.quanerex.android.mp3.components.view.FujiViewStateModifierAction
import com.quanerex.android.mp3.components.view.fujiModifyWhenLoading
import com.quanerex.android.mp3.foundations.FujiTheme

/**
 * Composable function that renders the design of a Fuji banner.
 *
 * @param modifier Optional modifier for the banner.
 * @param properties The banner properties to be applied.
 */
@Composable
fun Banner(
    properties: BannerProperties,
    modifier: Modifier = Modifier
) {
    // Clipping comes first, so the background and the click area that follow are bounded by the
    // rounded corners. heightIn sets only a minimum, so taller content can still grow the banner.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(FujiTheme.borders.radius600))
            .getBannerBackground(properties.backgroundColor)
            .clickableWhenReady(onClick = properties.onClick)
            .heightIn(min = properties.height)
            // A workaround to make elements inside the container sized (not infinite).
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Weight 1f gives this column all the width left after the image box. Its end padding is
        // spacing200, not spacing400, which tightens the gap before the image.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
                .padding(
                    start = FujiTheme.spacing.spacing400,
                    top = FujiTheme.spacing.spacing400,
                    end = FujiTheme.spacing.spacing200,
                    bottom = FujiTheme.spacing.spacing400,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The lead element is optional. When present, exactly one variant is drawn followed by
            // a spacing200 gap; when absent, the header starts right at the top padding.
            properties.preContent?.let { preContent ->
                when (preContent) {
                    is FujiBannerPreContent.Pill -> {
                        // The pill icon is optional. When given, it is wrapped so it sits to the
                        // left of the pill text; when null, the pill has no icon.
                        val icon = preContent.icon
                        FujiBadge.Pill(
                            FujiBadgeProperties.Pill(
                                text = preContent.value,
                                style = preContent.style,
                                hierarchy = FujiBadgeHierarchy.QUIET,
                                icon = icon?.let {
                                    FujiBadgeIcon(icon, FujiBadgeIcon.Position.LEFT)
                                }
                            )
                        )
                    }
                    is FujiBannerPreContent.MeliPlus -> {
                        // The height parameter takes pixels, so 16dp is converted with the current
                        // density. At density 2.0 this gives 32px, matching the SIZE_16 icon
                        // source.
                        val badgeSize = 16f

                        FujiImage(
                            properties = FujiImageProperties(
                                source = FujiImageSource.Icon.MeliPlus(
                                    size = FujiIconSize.SIZE_16
                                ),
                                height = with(LocalDensity.current) { badgeSize.dp.toPx() }
                            ),
                            modifier = Modifier.fujiSkeletonable()
                        )
                    }
                    is FujiBannerPreContent.Volanta -> {
                        // Uses the colour from backgroundType rather than a fixed colour, so the
                        // text stays readable on the chosen banner background.
                        FujiText(
                            FujiTextProperties(
                                text = preContent.value,
                                style = FujiTypographyToken.BODY_SMALL_DEFAULT,
                                color = properties.backgroundType.textColor
                            )
                        )
                    }
                }
                Spacer(Modifier.height(FujiTheme.spacing.spacing200))
            }
            // Style and colour always override whatever the caller set on the header. lineLimit
            // replaces the header's own limit only when it is non-null; otherwise the header keeps
            // its existing value.
            val headerProperties = properties
                .header
                .copy(
                    style = FujiTypographyToken.BODY_MEDIUM_EMPHASIS,
                    color = properties.backgroundType.textColor
                ).let { header ->
                    properties.lineLimit?.let {
                        header.copy(lineLimit = it.toInt())
                    } ?: header
                }
            FujiText(headerProperties)
            // Secondary content is padded by a spacing200 gap above and below, so it never touches
            // the header or the link.
            properties.afterContent?.let { afterContent ->
                Spacer(modifier = Modifier.height(FujiTheme.spacing.spacing200))
                when (afterContent) {
                    is FujiBannerAfterContent.Text -> {
                        FujiText(
                            afterContent.textProperties.copy(
                                style = FujiTypographyToken.BODY_SMALL_DEFAULT,
                                color = properties.backgroundType.textColor
                            ),
                            Modifier.fujiSkeletonable()
                        )
                    }
                }
                Spacer(modifier = Modifier.height(FujiTheme.spacing.spacing200))
            }
            // Because the row's height is pinned to its intrinsic minimum, this weighted spacer
            // absorbs any leftover height and keeps the text link at the bottom of the column.
            Spacer(modifier = Modifier.weight(1f))
            FujiTextLink(
                FujiTextLinkProperties(
                    text = properties.textLinkText,
                    backgroundType = properties.backgroundType.textLinkBackgroundType,
                    onClick = properties.onClick
                )
            )
        }
        // The width is fixed first, so fillMaxSize can only stretch the box vertically to the
        // row's full height.
        Box(
            modifier = Modifier
                .width(properties.widthImage)
                .fillMaxSize()
        ) {
            // Crop scales the image to cover the whole box, trimming overflow instead of
            // letterboxing.
            FujiImage(
                properties = FujiImageProperties(
                    source = properties.image,
                    contentScale = ContentScale.Crop
                ),
                modifier = Modifier.fujiModifyWhenLoading(
                    action = FujiViewStateModifierAction.hide()
                )
            )
            // The close button exists only when an onClose handler is supplied.
            properties.onClose?.let { onClose ->
                val interactionSource = remember { MutableInteractionSource() }
                // Press state is read from the remembered interaction source that is also passed
                // to the click modifier below. Pressing switches the fill from the 30 to the 50
                // translucent token and recomposes.
                val color =
                    if (interactionSource.collectIsPressedAsState().value) {
                        FujiTheme.colors.translucentSecondary50
                    } else {
                        FujiTheme.colors.translucentSecondary30
                    }
                val shape = RoundedCornerShape(FujiTheme.borders.radius400)
                // Padding comes before size, so the 32dp square stays 32dp and is inset from the
                // top and end edges rather than shrunk.
                val modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(
                        top = FujiTheme.spacing.spacing300,
                        end = FujiTheme.spacing.spacing300
                    )
                    .size(32.dp)
                    .clip(shape)
                    .background(color = color, shape = shape)
                    .clickableWhenReady(
                        interactionSource = interactionSource,
                        onClick = onClose
                    )
                    .fujiModifyWhenLoading(
                        action = FujiViewStateModifierAction.hide()
                    )
                Box(modifier = modifier) {
                    // The 16dp icon is centred in the 32dp square, leaving 8dp on each side. It is
                    // converted to pixels the same way as the lead badge and tinted with
                    // iconInverse.
                    val closeBadgeSize = 16f
                    FujiImage(
                        properties = FujiImageProperties(
                            source = FujiImageSource.Icon.Close(
                                size = FujiIconSize.SIZE_16
                            ),
                            height = with(LocalDensity.current) { closeBadgeSize.dp.toPx() },
                            colorFilter = ColorFilter.tint(
                                color = FujiTheme.colors.iconInverse
                            )
                        ),
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
            }
        }
    }
}

/**
 * A null colour returns the modifier unchanged, leaving the banner transparent behind its content.
 */
@SuppressLint("ComposableModifierFactory")
@Composable
private fun Modifier.bannerBackground(color: FujiBannerBackgroundColor?) =
    when (color) {
        null -> this
        is FujiBannerBackgroundColor.Color -> this.background(color.parsedColor)
        is FujiBannerBackgroundColor.Gradient -> {
            // Each gradient stop becomes a (position, colour) pair and is spread as varargs into
            // the brush.
            val colorStops = color.colors
                .map { it.position to it.parsedColor }
                .toTypedArray()
            // A POSITIVE_INFINITY end coordinate makes Compose stretch the gradient to the full
            // width or height of the drawn area, whatever size the banner takes.
            val brush = when (color.type) {
                FujiBannerBackgroundColor.GradientType.HORIZONTAL -> {
                    Brush.horizontalGradient(
                        colorStops = *colorStops,
                        startX = .0f, endX = Float.POSITIVE_INFINITY
                    )
                }
                FujiBannerBackgroundColor.GradientType.VERTICAL -> {
                    Brush.verticalGradient(
                        colorStops = *colorStops,
                        startY = .0f, endY = Float.POSITIVE_INFINITY
                    )
                }
            }
            this.background(brush)
        }
    }

/**
 * FujiViewState.get() is compared against the Loading class itself. While it matches, the
 * configured colour or gradient is ignored and a flat surfaceSecondaryDefault fill is drawn
 * instead.
 */
@SuppressLint("ComposableModifierFactory")
@Composable
private fun Modifier.getBannerBackground(color: FujiBannerBackgroundColor?) =
    if (FujiViewState.get() == FujiViewState.Loading::class) {
        this.background(FujiTheme.colors.surfaceSecondaryDefault)
    } else {
        this.bannerBackground(color)
    }
