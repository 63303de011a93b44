/*
 * Renders a Material 3 card whose width, shadow, border, container color and optional background
 * image follow a FujiCardProperties value. FujiCard builds the outer modifier, asks private
 * helpers for colors and border from the card type, and hands them to CardContainer, which picks a
 * clickable or plain Card. Inside, an optional image is drawn beneath padded content. The loading
 * state read from FujiViewState both hides the image and forces the default secondary container
 * color.
 */
@file:JvmName("FujiCardKt")

package com.quanerex.android.mp3.components.card

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quanerex.android.mp3.components.image.FujiImage
import com.quanerex.android.mp3.components.image.FujiImageProperties
import com.quanerex.android.mp3.components.performance.FujiComposePerformance
import com.quanerex.android.mp3.components.utils.LocalFujiSafeClick
import com.quanerex.android.mp3.components.utils.SafeClickEventProcessor
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.components.view.FujiViewState
import com.quanerex.android.mp3.foundations.FujiTheme

@Deprecated(
    "This component is deprecated. Please migrate to AndesCard from AndesX Design System.",
)
@Composable
public fun FujiCard(
    properties: FujiCardProperties,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    // All card work runs inside a trace labelled "FujiCard", with the properties passed in an
    // array.
    FujiComposePerformance.Trace("FujiCard", arrayOf<Any>(properties)) {
        // The caller's modifier comes first, then the width rule, then any shadow, so the shadow
        // is drawn around the sized card.
        val internalModifier = resolveCardShadows(
            modifier.then(if (properties.fullWidth) Modifier.fillMaxWidth() else Modifier.wrapContentWidth()),
            properties.type,
        )

        // The corner radius matches the shadow shape in resolveCardShadows, so the shadow outline
        // follows the card corners.
        CardContainer(
            shape = RoundedCornerShape(FujiTheme.borders.radius600),
            colors = getCardColors(properties.type),
            border = getCardBorder(properties.type),
            onClick = properties.onClick,
            modifier = internalModifier,
        ) {
            // The inner Box repeats the width rule so content can fill a full-width card.
            val cardContentModifier = if (properties.fullWidth) {
                Modifier.fillMaxWidth()
            } else {
                Modifier.wrapContentWidth()
            }

            Box(cardContentModifier) {
                val background = properties.type.background
                if (background != null) {
                    // The background image is hidden while the view is loading
                    val isLoading = FujiViewState.get() == FujiViewState.Loading::class
                    // Only Image backgrounds are drawn here; Color backgrounds become the
                    // container color in getCardColors.
                    if (!isLoading && background is FujiCardBackgroundType.Image) {
                        CardBackgroundImage(background)
                    }
                }

                // Padding wraps only the content, so the background image still reaches the card
                // edges.
                Box(modifier = Modifier.padding(FujiTheme.spacing.spacing400)) {
                    content()
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun FujiCardPreview() {
    // The preview shows an empty FujiView and no card.
    FujiView { }
}

/**
 * For a Secondary type, a Color background with a null color falls back to
 * surfaceSecondaryDefault, and an Image background gives a transparent container so the image
 * shows through. While loading, Secondary always uses surfaceSecondaryDefault. Every other type
 * uses backgroundPrimary, whatever its background.
 */
@Composable
private fun getCardColors(type: FujiCardType) =
    if ((FujiViewState.get() == FujiViewState.Loading::class) && (type is FujiCardType.Secondary)) {
        CardDefaults.cardColors(containerColor = FujiTheme.colors.surfaceSecondaryDefault)
    } else if (type is FujiCardType.Secondary) {
        val background = type.background
        val containerColor = when (background) {
            is FujiCardBackgroundType.Color -> background.color
                ?: FujiTheme.colors.surfaceSecondaryDefault
            is FujiCardBackgroundType.Image -> Color.Transparent
            else -> FujiTheme.colors.surfaceSecondaryDefault
        }
        CardDefaults.cardColors(containerColor = containerColor)
    } else {
        CardDefaults.cardColors(containerColor = FujiTheme.colors.backgroundPrimary)
    }

/**
 * Only Elevated cards get the 8 dp shadow; other types return the modifier unchanged.
 */
@Composable
private fun resolveCardShadows(
    modifier: Modifier,
    type: FujiCardType,
): Modifier = modifier.then(
    if (type is FujiCardType.Elevated) {
        Modifier.shadow(
            elevation = 8.dp,
            shape = RoundedCornerShape(FujiTheme.borders.radius600),
            ambientColor = FujiTheme.colors.translucentSecondary20,
            spotColor = FujiTheme.colors.translucentSecondary50,
        )
    } else {
        Modifier
    },
)

@Composable
private fun getCardBorder(type: FujiCardType) =
    if (type is FujiCardType.Outlined) {
        BorderStroke(
            width = FujiTheme.borders.width100,
            color = FujiTheme.colors.borderPrimary,
        )
    } else {
        // Non-outlined cards still get a BorderStroke, with zero width, so Card never receives
        // null from here.
        BorderStroke(
            width = FujiTheme.borders.widthNone,
            color = FujiTheme.colors.borderPrimary,
        )
    }

@Composable
private fun CardContainer(
    shape: RoundedCornerShape,
    colors: CardColors,
    border: BorderStroke?,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    val safeClickTime = LocalFujiSafeClick.current
    // The processor is remembered, so the same instance handles every click across recompositions.
    val processor = remember { SafeClickEventProcessor() }

    if (onClick != null) {
        // Clicks go through processEvent together with the safe-click time from
        // LocalFujiSafeClick, not straight to onClick.
        Card(
            onClick = { processor.processEvent(safeClickTime, onClick) },
            modifier = modifier,
            shape = shape,
            colors = colors,
            border = border,
        ) {
            content()
        }
    } else {
        // With a null onClick, the non-clickable Card overload is used.
        Card(
            modifier = modifier,
            shape = shape,
            colors = colors,
            border = border,
        ) {
            content()
        }
    }
}

@Composable
private fun BoxScope.CardBackgroundImage(
    image: FujiCardBackgroundType.Image,
) {
    // matchParentSize takes the Box's size after its other children are measured, so the image
    // never enlarges the card; Crop fills that area.
    val bgImageModifier = Modifier.matchParentSize()
    FujiImage(
        properties = FujiImageProperties(
            source = image.source,
            contentScale = ContentScale.Crop,
        ),
        modifier = bgImageModifier,
    )
}
