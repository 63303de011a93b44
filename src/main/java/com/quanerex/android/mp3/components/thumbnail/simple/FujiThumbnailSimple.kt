/*
 * Renders a circular thumbnail from FujiThumbnailProperties.Simple, choosing its layout by whether
 * the content is an image, an icon or text. Disabled properties are first rewritten to the NEUTRAL
 * hierarchy, and that rewritten copy drives the sizes, colours and border check. Images are drawn
 * directly with their own sized, clipped, optionally clickable modifier, while icons and text are
 * placed inside Container, which supplies the container size and background. The border extension
 * adds a stroke only when hasBorder allows it, and imageDisable paints a translucent circle over a
 * disabled image.
 */
package com.quanerex.android.mp3.components.thumbnail.simple

import android.annotation.SuppressLint
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.semantics.clearAndSetSemantics
import com.quanerex.android.mp3.components.image.FujiImage
import com.quanerex.android.mp3.components.image.FujiImageProperties
import com.quanerex.android.mp3.components.performance.FujiComposePerformance
import com.quanerex.android.mp3.components.skeleton.clickableWhenReady
import com.quanerex.android.mp3.components.skeleton.fujiSkeletonable
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailContent
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailProperties
import com.quanerex.android.mp3.components.thumbnail.hasBorder
import com.quanerex.android.mp3.foundations.FujiTheme

@Composable
fun FujiThumbnailSimple(
    properties: FujiThumbnailProperties.Simple,
    modifier: Modifier = Modifier,
) {
    // Wraps the whole composition in a performance trace, with the properties passed as the
    // trace's keys.
    FujiComposePerformance.Trace("FujiThumbnailSimple", arrayOf(properties)) {
        // A disabled thumbnail always uses the NEUTRAL hierarchy, whatever hierarchy the caller
        // gave, so disabled colours stay the same everywhere; enabled properties pass through
        // unchanged.
        val disableProperties =
            when (properties.disabled) {
                false -> properties
                else -> properties.copy(hierarchy = FujiThumbnailSimpleHierarchy.NEUTRAL)
            }

        // Every later branch reads disableProperties, so the hierarchy swap affects the colours,
        // background and border decision.
        when (val content = disableProperties.content) {
            is FujiThumbnailContent.Image -> {
                val imageProperties =
                    FujiImageProperties(
                        source = content.source,
                        circle = true,
                    )
                // The image is sized with contentSize rather than containerSize, because it has no
                // Container around it; skeleton, border and the disabled overlay are chained
                // before the circular clip.
                val imageModifier =
                    modifier
                        .size(disableProperties.size.contentSize(disableProperties.content))
                        .fujiSkeletonable(CircleShape)
                        .border(disableProperties)
                        .then(if (disableProperties.disabled) Modifier.imageDisable() else Modifier)
                        .clip(CircleShape)
                        .then(properties.onClick?.let { Modifier.clickableWhenReady(onClick = it) } ?: Modifier)

                FujiImage(
                    properties = imageProperties,
                    modifier = imageModifier,
                )
            }
            is FujiThumbnailContent.Icon ->
                Container(disableProperties, modifier) {
                    // The icon is tinted with the hierarchy's content colour for this content and
                    // disabled state, and it sits at contentSize inside the larger container.
                    FujiImage(
                        properties =
                            FujiImageProperties(
                                source = content.source,
                                colorFilter =
                                    ColorFilter.tint(
                                        disableProperties.hierarchy.contentColor(
                                            disableProperties.content,
                                            disableProperties.disabled,
                                        ),
                                    ),
                            ),
                        modifier = Modifier.size(disableProperties.size.contentSize(disableProperties.content)),
                    )
                }
            is FujiThumbnailContent.Text ->
                Container(disableProperties, modifier) {
                    val textStyle = disableProperties.size.textStyle()
                    // clearAndSetSemantics with an empty block removes this text from the
                    // semantics tree, so accessibility services do not see it.
                    Text(
                        text = content.text,
                        modifier = Modifier.clearAndSetSemantics { },
                        color =
                            disableProperties.hierarchy.contentColor(
                                disableProperties.content,
                                disableProperties.disabled,
                            ),
                        style = textStyle,
                    )
                }
        }
    }
}

/**
 * Builds the shared circular box for icon and text content, centring the content over the
 * hierarchy's container colour.
 */
@Composable
private fun Container(
    properties: FujiThumbnailProperties.Simple,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    // The click handler is enabled only while the properties are not disabled, and no click
    // modifier is added when onClick is null.
    val containerModifier =
        modifier
            .size(properties.size.containerSize)
            .fujiSkeletonable(CircleShape)
            .background(
                properties.hierarchy.containerColor(),
                CircleShape,
            ).border(properties)
            .clip(CircleShape)
            .then(
                properties.onClick?.let { Modifier.clickableWhenReady(!properties.disabled, onClick = it) }
                    ?: Modifier,
            )

    Box(containerModifier, contentAlignment = Alignment.Center, content = content)
}

/**
 * composed is used because FujiTheme values must be read during composition; when hasBorder
 * returns false for this content, hierarchy and imageStroke, the modifier comes back unchanged.
 */
@SuppressLint("ComposeModifierComposed")
private fun Modifier.border(properties: FujiThumbnailProperties.Simple) =
    composed {
        when (properties.content.hasBorder(properties.hierarchy, properties.imageStroke)) {
            true -> border(BorderStroke(FujiTheme.borders.width100, FujiTheme.colors.borderPrimary), CircleShape)
            else -> this
        }
    }

/**
 * Draws the image first and then a centred translucentPrimary60 circle over it. drawCircle's
 * default radius is half the smaller side, so the overlay fits the circular thumbnail.
 */
@SuppressLint("ComposeModifierComposed")
private fun Modifier.imageDisable() =
    composed {
        val overlayColor = FujiTheme.colors.translucentPrimary60
        drawWithContent {
            drawContent()
            drawCircle(overlayColor)
        }
    }
