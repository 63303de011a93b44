/*
 * Renders an image by handing loading and drawing to CanvasImage. FujiImage checks the source
 * subtype to pick an optional badge, then wraps Image in ContentWithBadge. Image derives a loading
 * key from the source and picks a placeholder, with the source's own taking priority over the
 * properties'. It turns that placeholder into a painter and forwards sizing, shape, scale, color
 * filter and three state callbacks. Each callback runs the source's handler first and then the
 * properties' handler, and rememberLambda keeps each callback instance stable until those handlers
 * change.
 */
package com.quanerex.android.mp3.components.image

import android.graphics.drawable.GradientDrawable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.core.content.ContextCompat
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.quanerex.android.everest_canvas.compose.CanvasImage
import com.quanerex.android.everest_canvas.compose.State
import com.quanerex.android.mp3.components.R
import com.quanerex.android.mp3.components.badge.FujiBadge
import com.quanerex.android.mp3.components.badge.FujiBadgeHierarchy
import com.quanerex.android.mp3.components.badge.FujiBadgeProperties
import com.quanerex.android.mp3.components.badge.FujiBadgeStyle
import com.quanerex.android.mp3.components.badge.pill.FujiBadgePillSize
import com.quanerex.android.mp3.components.performance.FujiComposePerformance
import com.quanerex.android.mp3.components.utils.ContentWithBadge
import com.quanerex.android.mp3.components.view.FujiViewStateModifierAction
import com.quanerex.android.mp3.components.view.fujiModifyWhenLoading
import com.quanerex.android.mp3.foundations.FujiTheme

@Deprecated("This component is deprecated. Migrate to AndesImage from AndesX Design System " +
    "(for local/icon images), or Canvas (for remote/ODR images).")
@Composable
fun FujiImage(
    properties: FujiImageProperties,
    modifier: Modifier = Modifier,
) = FujiComposePerformance.Trace("FujiImage", arrayOf(properties)) {
    // The safe casts yield null for any other source subtype, so these are set only for
    // badge-capable sources.
    val badgeContent: String? = (properties.source as? IconWithBadge)?.badge
    val iconBadgeProperties: FujiBadgeProperties.Icon? = (properties.source as? IconWithIconBadge)?.badgeProperties

    // With neither width nor height set, the image fills the space it is given; with either one
    // set, sizing is left to the target dimensions passed to CanvasImage.
    ContentWithBadge(
        content = { Image(properties, if (properties.width == null && properties.height == null) Modifier.fillMaxSize() else Modifier) },
        modifier = modifier,
        badge = {
            when {
                // An icon badge is checked before a text badge, and when neither applies the badge
                // slot emits nothing; both badges are hidden while the view is loading.
                iconBadgeProperties != null -> FujiBadge.Icon(
                    properties = iconBadgeProperties,
                    modifier = Modifier.fujiModifyWhenLoading(FujiViewStateModifierAction.hide())
                )
                badgeContent != null -> FujiBadge.Pill(
                    properties = FujiBadgeProperties.Pill(
                        text = badgeContent,
                        size = FujiBadgePillSize.SMALL,
                        style = FujiBadgeStyle.NEGATIVE,
                        hierarchy = FujiBadgeHierarchy.LOUD
                    ),
                    modifier = Modifier.fujiModifyWhenLoading(FujiViewStateModifierAction.hide())
                )
            }
        }
    )
}

@Composable
internal fun Image(
    properties: FujiImageProperties,
    modifier: Modifier = Modifier,
) {
   val source = properties.source
   // The key is what CanvasImage loads: the key for remote and icon sources, the id for local
   // ones.
   val key = when (source) {
        is FujiImageSource.Remote -> source.key
        is FujiImageSource.Local -> source.id
        is FujiImageSource.Icon -> source.key
    }
   // The source's placeholder takes precedence over the one set on the properties.
   val defaultPlaceholder = FujiImagePlaceholder.Color()
   // A placeholder counts as set when it is not equal to a default Color(); for example, a default
   // source placeholder with an Image placeholder on the properties resolves to that Image.
   val placeholder = when {
        source.placeholder != defaultPlaceholder -> source.placeholder
        properties.placeholder != defaultPlaceholder -> properties.placeholder
        else -> defaultPlaceholder
    }
   // Placeholder kinds other than Color and Image get no painter.
   val painter = when (placeholder) {
        is FujiImagePlaceholder.Color -> placeholder.toPainter()
        is FujiImagePlaceholder.Image -> painterResource(placeholder.resId)
       else -> null
    }

    // An empty key draws nothing at all, not even the placeholder, and since CanvasImage is never
    // called no callback fires.
    if (key == "") return

    CanvasImage(
        source = key,
        modifier = modifier
           .then(
               when {
                   // Clipping here and passing isCircle below are both applied when circle is true.
                   properties.circle -> Modifier.clip(CircleShape)
                   else -> Modifier
               }
           ),
        contentDescription = properties.accessibilityText,
        placeHolderUi = painter,
        targetWidth = properties.width,
        targetHeight = properties.height,
        isCircle = properties.circle,
        contentScale = properties.contentScale,
        roundWhenFallback = false,
        shouldFadeIn = false,
        // A grayscale image is drawn through a zero-saturation filter unless a filter is given.
        colorFilter = properties.colorFilter
            ?: if (properties.grayscale) ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(0f) }) else null,
        onSuccess = rememberLambda(source.onSuccess, properties.onSuccess) { _: State.Success ->
            properties.source.onSuccess?.invoke()
            // The properties' handler runs after the source's handler for the same state.
            properties.onSuccess?.invoke()
        },
        onInit = rememberLambda(source.onLoading, properties.onLoading) { _: State.Loading ->
            properties.source.onLoading?.invoke()
            properties.onLoading?.invoke()
        },
        onError = rememberLambda(source.onError, properties.onError) { _: State.Error ->
            properties.source.onError?.invoke()
            properties.onError?.invoke()
        },
    )
}

@Composable
private fun <T> rememberLambda(key1: Any?, key2: Any?, lambda: (T) -> Unit): (T) -> Unit {
    // Returns the instance from the first composition with these keys, so a new lambda passed
    // later is ignored until key1 or key2 changes.
    return remember(key1, key2) { lambda }
}

@Composable
private fun FujiImagePlaceholder.Color.toPainter(): Painter {
    // The placeholder drawable resource must be a GradientDrawable; any other drawable type makes
    // this cast throw.
    val drawable = ContextCompat.getDrawable(LocalContext.current, R.drawable.mp3_components_image_placeholder) as GradientDrawable
    // A null color falls back to the theme's disabled fill, and below a null radius falls back to
    // radius300, converted to pixels with the current density.
    drawable.setColor((color ?: FujiTheme.colors.fillDisabled).toArgb())
    drawable.cornerRadius = with(LocalDensity.current) { (radius ?: FujiTheme.borders.radius300).toPx() }
    return rememberDrawablePainter(drawable)
}
