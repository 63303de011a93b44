/*
 * Draws the drawer's pill-shaped banner as three layers stacked in one Box: a background fill, an
 * optional remote image over it, and a row of left icon, text and tinted right icon on top. Every
 * layer is clipped with the same fully rounded shape, so the fill, image and banner edge line up.
 * The banner's style picks the text and right-icon colors. A click handler is attached only when
 * the banner has an onClick.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quanerex.android.mp3.components.image.FujiImage
import com.quanerex.android.mp3.components.image.FujiImageProperties
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.performance.FujiComposePerformance
import com.quanerex.android.mp3.components.skeleton.clickableWhenReady
import com.quanerex.android.mp3.components.skeleton.fujiSkeletonable
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.foundations.FujiTheme

/**
 * Drawer Banner. It can be used to inform a user about and action and have an image as background.
 *
 * @param banner [BannerProperties] object containing all the information to be presented in the component.
 * @param modifier [Modifier] from the parent composable.
 */
@Composable
internal fun DrawerBanner(banner: BannerProperties, modifier: Modifier = Modifier) {
    // The whole banner is composed inside a performance trace labelled "DrawerBanner" and passed
    // the banner properties.
    FujiComposePerformance.Trace("DrawerBanner", banner) {
        val shape = RoundedCornerShape(FujiTheme.borders.radiusFull)
        // Padding comes before clip, so the rounded clip sits inside the horizontal inset. When
        // onClick is null, then() adds an empty Modifier, so the banner is not clickable.
        Box(
            modifier = modifier
                .padding(horizontal = FujiTheme.spacing.spacing400)
                .clip(shape)
                .fujiSkeletonable()
                .fillMaxWidth()
                .height(height = 40.dp)
                .then(banner.onClick?.let { Modifier.clickableWhenReady(onClick = it) } ?: Modifier),
            contentAlignment = Alignment.Center,
        ) {
            // Box draws its children in call order, so the image covers the color fill and the
            // content is drawn over both.
            ColorBackground(banner, shape)
            BackgroundImage(banner, shape)
            Content(banner)
        }
    }
}

@Composable
private fun BackgroundImage(properties: BannerProperties, shape: RoundedCornerShape) {
    // Nothing is drawn when backgroundImage is null, leaving the color layer visible. Crop scales
    // the image to cover the full banner area.
    properties.backgroundImage?.let {
        FujiImage(
            properties = FujiImageProperties(
                source = FujiImageSource.Remote(url = it),
                accessibilityText = null,
                contentScale = ContentScale.Crop,
            ),
            modifier = Modifier
                .fillMaxSize()
                .clip(shape = shape),
        )
    }
}

@Composable
private fun ColorBackground(
    properties: BannerProperties,
    shape: RoundedCornerShape,
) {
    // Used both when the banner has no background and when the converted value is neither a solid
    // nor a gradient background.
    val defaultBackgroundModifier = Modifier
        .background(
            color = FujiTheme.colors.translucentPrimary40,
            shape = shape,
        )

    // The result is null, a SolidBackground, a GradientBackground or some other type, and each
    // case is handled below.
    val bannerBackground = properties.backgroundColor.toBannerBackground()

    val backgroundModifier: Modifier = when (bannerBackground) {
        null -> defaultBackgroundModifier

        is SolidBackground -> Modifier
            .background(
                brush = SolidColor(value = bannerBackground.color),
                shape = shape,
            )

        is GradientBackground -> {
            // Each stop becomes a (position, color) pair spread into the brush as color stops. For
            // example, stops at 0f and 1f give the gradient's start and end colors.
            val brush = when (bannerBackground.type) {
                GradientDirection.HORIZONTAL -> Brush.horizontalGradient(
                    *bannerBackground.colors
                        .map { it.position to it.color }
                        .toTypedArray(),
                )

                GradientDirection.VERTICAL -> Brush.verticalGradient(
                    *bannerBackground.colors
                        .map { it.position to it.color }
                        .toTypedArray(),
                )
            }
            Modifier.background(
                brush = brush,
                shape = shape,
            )
        }

        else -> defaultBackgroundModifier
    }

    // This empty Box exists only to paint the chosen background over the banner's full size.
    Box(
        modifier = backgroundModifier
            .fillMaxSize(),
    )
}

@Composable
private fun Content(properties: BannerProperties) {
    // The when has a branch for each of the two styles, and nothing else in this file sets the
    // text or icon colors.
    val (textColor, iconColor) = when (properties.style) {
        BannerProperties.Style.PRIMARY -> FujiTheme.colors.textPrimary to FujiTheme.colors.iconPrimary
        BannerProperties.Style.INVERSE -> FujiTheme.colors.textInverse to FujiTheme.colors.iconInverse
    }
    // Keyed on iconColor, so the tint filter is rebuilt only when the style changes the icon
    // color.
    val colorFilter = remember(iconColor) { ColorFilter.tint(color = iconColor) }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = FujiTheme.spacing.spacing200,
                end = FujiTheme.spacing.spacing400,
                top = FujiTheme.spacing.spacing100,
                bottom = FujiTheme.spacing.spacing100,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The left icon gets no color filter and keeps its own colors, unlike the right icon.
        LeftIcon(properties.leftIcon)

        // A weight of 1f gives the text all width left between the two icons.
        Text(
            text = properties.text,
            modifier = Modifier
                .padding(horizontal = FujiTheme.spacing.spacing200)
                .weight(weight = 1f),
            color = textColor,
            style = FujiTheme.typography.internalComponentsXSmallEmphasis,
        )

        RightIcon(properties.rightIcon, colorFilter)
    }
}

@Composable
private fun LeftIcon(iconUrl: String) {
    // The height is fixed at 24dp, while the width follows the image's minimum intrinsic width but
    // never drops below 24dp.
    FujiImage(
        properties = FujiImageProperties(
            source = FujiImageSource.Remote(
                url = iconUrl,
            ),
        ),
        modifier = Modifier
            .padding(
                start = FujiTheme.spacing.spacing150,
                top = FujiTheme.spacing.spacing100,
                end = FujiTheme.spacing.spacing050,
                bottom = FujiTheme.spacing.spacing100,
            )
            .height(height = 24.dp)
            .width(IntrinsicSize.Min)
            .widthIn(
                min = 24.dp,
            ),
    )
}

@Composable
private fun RightIcon(iconUrl: String, colorFilter: ColorFilter) {
    // The icon is a 20dp square tinted with the style's icon color.
    FujiImage(
        properties = FujiImageProperties(
            source = FujiImageSource.Remote(url = iconUrl),
            accessibilityText = null,
            colorFilter = colorFilter,
        ),
        modifier = Modifier
            .size(size = 20.dp),
    )
}

/**
 * The preview banners use empty icon URLs. The inverse banner sets the style explicitly, while the
 * primary one relies on the default.
 */
private val inverseBanner = BannerProperties(text = "Banner", leftIcon = "", rightIcon = "", style = BannerProperties.Style.INVERSE)

private val primaryBanner = BannerProperties(text = "Banner", leftIcon = "", rightIcon = "")

@Preview(name = "Inverse Style")
@Composable
private fun DrawerBanner_Inverse() {
    FujiView {
        DrawerBanner(inverseBanner)
    }
}

@Preview(name = "Primary Style")
@Composable
private fun DrawerBanner_Primary() {
    FujiView {
        DrawerBanner(primaryBanner)
    }
}
