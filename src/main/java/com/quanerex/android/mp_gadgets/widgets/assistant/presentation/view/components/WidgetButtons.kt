/*
 * Builds the clickable buttons of a Glance app widget from a WidgetElementModel, using its
 * iconResource for the picture and its title as label or content description. CircularIconButton
 * and ActionButton draw a drawable background in a Box with one icon inside, and both render that
 * icon through the private IconButtonImage. MicrophoneButton only forwards to CircularIconButton
 * with its own defaults. SearchBarButton instead lays out an icon and a single-line title in a
 * Row. Each button turns the icon name into a drawable id through WidgetIconResolver with the
 * current LocalContext and attaches the caller's Action with clickable.
 */
package com.quanerex.android.mp_gadgets.widgets.assistant.presentation.view.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.action.Action
import androidx.glance.action.clickable
import androidx.glance.background
import androidx.glance.layout.Box
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import com.google.android.gms.internal.mlkit_vision_common.s
import com.google.android.gms.internal.mlkit_vision_face.s3
import com.quanerex.android.mp_gadgets.gadgets.Drawables
import com.quanerex.android.mp_gadgets.widgets.assistant.core.domain.model.WidgetElementModel
import com.quanerex.android.mp_gadgets.widgets.assistant.core.utils.WidgetIconResolver

/*
 * This file defines reusable button components for the Assistant widget.
 * The buttons include ActionButton, CircularIconButton, MicrophoneButton, and SearchBarButton.
 *
 * All buttons are implemented using Glance Composable and take their sizes, spacing
 * and colors from WidgetDesignTokens.
 */

@Composable
fun CircularIconButton(
    element: WidgetElementModel,
    position: Int,
    onClick: Action,
    size: Dp,
    backgroundRes: Int,
    iconSize: Dp = WidgetDesignTokens.SizeTokens.iconXLarge,
    modifier: GlanceModifier = GlanceModifier
) {
    // The caller's modifier starts the chain, so its settings come before the fixed size,
    // background and click added here; backgroundRes must be a drawable id that ImageProvider can
    // load.
    Box(
        modifier = modifier
            .size(size)
            .background(ImageProvider(backgroundRes))
            .clickable(onClick),
        contentAlignment = androidx.glance.layout.a.f
    ) {
        // The icon size is separate from the box size, so the icon can be smaller or larger than
        // its circle.
        IconButtonImage(element.iconResource, element.title, iconSize)
    }
}

/**
 * The box size defaults to iconSmall, but the icon size is always iconLarge, so callers cannot
 * change the icon size through this function.
 */
@Composable
fun MicrophoneButton(
    element: WidgetElementModel,
    position: Int,
    onClick: Action,
    size: Dp = WidgetDesignTokens.SizeTokens.iconSmall,
    backgroundRes: Int = Drawables.mp_gadgets_gadgets_widget_full_rounded_corner_shape_gradient,
    modifier: GlanceModifier = GlanceModifier
) {
    CircularIconButton(
        element = element,
        position = position,
        onClick = onClick,
        size = size,
        backgroundRes = backgroundRes,
        iconSize = WidgetDesignTokens.SizeTokens.iconLarge,
        modifier = modifier
    )
}

@Composable
fun SearchBarButton(
    element: WidgetElementModel,
    position: Int,
    onClick: Action,
    backgroundRes: Int = Drawables.mp_gadgets_gadgets_widget_full_rounded_corner_shape,
    enabled: Boolean = true,
    modifier: GlanceModifier = GlanceModifier
) {
    // The context is read once here and used inside the Row to look up the icon.
    val context = LocalContext.current

    // remember keeps the same empty lambda across recompositions rather than creating a new one
    // each time; the spacing tokens passed last go to s.f together with the modified chain.
    Box(
        modifier = s.f(
            s3.g(modifier, enabled, remember { {} }, null)
                .background(ImageProvider(backgroundRes))
                .clickable(onClick),
            WidgetDesignTokens.SpacingTokens2.spacingLarge,
            WidgetDesignTokens.SpacingTokens2.spacingSmall
        ),
        contentAlignment = androidx.glance.layout.a.e
    ) {
        // The icon comes first and the text after it, both sharing one vertical alignment.
        Row(
            verticalAlignment = androidx.glance.layout.a.g
        ) {
            // Icono del elemento
            val iconResourceId = WidgetIconResolver.getIconResource(element.iconResource, context)
            Image(
                provider = ImageProvider(iconResourceId),
                contentDescription = element.title,
                modifier = GlanceModifier.size(WidgetDesignTokens.SizeTokens.iconLarge),
                contentScale = androidx.glance.layout.d.c
            )

            // This gap uses the same spacingSmall token that is passed to s.f above.
            Spacer(modifier = GlanceModifier.width(WidgetDesignTokens.SpacingTokens2.spacingSmall))

            // Texto del botón
            Text(
                text = element.title,
                style = TextStyle(
                    color = WidgetDesignTokens.ColorTokens.primaryColor,
                    fontSize = WidgetDesignTokens.TextSizeTokens.defaultTextSize,
                    fontWeight = androidx.glance.text.d.c,
                    textAlign = androidx.glance.text.e.f,
                    fontFamily = androidx.glance.text.b.c
                ),
                maxLines = 1
            )
        }
    }
}

/**
 * Shared by CircularIconButton and ActionButton, so a change here alters both, including
 * MicrophoneButton.
 */
@Composable
private fun IconButtonImage(
    iconResource: String,
    contentDescription: String,
    size: Dp
) {
    val context = LocalContext.current

    // The resource name is resolved on every composition, not cached.
    val iconResourceId = WidgetIconResolver.getIconResource(iconResource, context)
    Image(
        provider = ImageProvider(iconResourceId),
        contentDescription = contentDescription,
        modifier = GlanceModifier.size(size),
        contentScale = androidx.glance.layout.d.c
    )
}

/**
 * Unlike CircularIconButton it takes no size, so the box size comes from the caller's modifier or
 * from the icon, and it also takes an enabled flag.
 */
@Composable
fun ActionButton(
    element: WidgetElementModel,
    position: Int,
    onClick: Action,
    backgroundRes: Int,
    iconSize: Dp = WidgetDesignTokens.SizeTokens.iconXLarge,
    enabled: Boolean = true,
    modifier: GlanceModifier = GlanceModifier
) {
    // Same chain as SearchBarButton without the s.f step, so no spacing tokens are applied.
    Box(
        modifier = s3.g(modifier, enabled, remember { {} }, null)
            .background(ImageProvider(backgroundRes))
            .clickable(onClick),
        contentAlignment = androidx.glance.layout.a.f
    ) {
        IconButtonImage(element.iconResource, element.title, iconSize)
    }
}
