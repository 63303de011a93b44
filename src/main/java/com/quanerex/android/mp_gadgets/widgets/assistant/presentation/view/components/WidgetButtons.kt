/*
 * Turns a WidgetElementModel into clickable Glance buttons for the Assistant widget. Each public
 * composable draws a Box with a drawable background and attaches the caller's Action to the whole
 * box, so a tap anywhere on it, not only on the icon, fires the action. The icon-only buttons
 * delegate to IconButtonImage, and MicrophoneButton is CircularIconButton with a fixed gradient
 * drawable and icon size. The element's title is the image's content description in every button
 * and is also the visible label in SearchBarButton.
 */
package com.quanerex.android.mp_gadgets.widgets.assistant.presentation.view.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.action.Action
import androidx.glance.action.clickable
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.ContentScale
import androidx.glance.layout.padding
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.text.FontFamily
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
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
    widgetId: Int,
    action: Action,
    buttonSize: Dp,
    drawable: Int,
    iconSize: Dp = WidgetDesignTokens.SizeTokens.iconXLarge,
    modifier: GlanceModifier = GlanceModifier
) {
    // The box is a square of buttonSize and the background drawable fills it. The icon is centered
    // inside at iconSize, which is set separately from buttonSize.
    Box(
        modifier = modifier
            .size(buttonSize)
            .background(ImageProvider(drawable))
            .clickable(action),
        contentAlignment = Alignment.Center
    ) {
        IconButtonImage(element.iconResource, element.title, iconSize)
    }
}

/**
 * Microphone variant: the background is always the gradient rounded-corner drawable and the icon
 * is always iconLarge. Callers choose only the size, the action and the modifier, and buttonSize
 * defaults to SizeTokens.iconSmall.
 */
@Composable
fun MicrophoneButton(
    element: WidgetElementModel,
    widgetId: Int,
    action: Action,
    buttonSize: Dp = WidgetDesignTokens.SizeTokens.iconSmall,
    modifier: GlanceModifier = GlanceModifier
) {
    CircularIconButton(
        element = element,
        widgetId = widgetId,
        action = action,
        buttonSize = buttonSize,
        drawable = Drawables.mp_gadgets_gadgets_widget_full_rounded_corner_shape_gradient,
        iconSize = WidgetDesignTokens.SizeTokens.iconLarge,
        modifier = modifier
    )
}

/**
 * The search entry: the element's icon followed by its title on one line; with [showText] false
 * (the narrowest widgets) only the icon is shown.
 */
@Composable
fun SearchBarButton(
    element: WidgetElementModel,
    widgetId: Int,
    action: Action,
    showText: Boolean = true,
    modifier: GlanceModifier = GlanceModifier
) {
    // The Context is read here because WidgetIconResolver needs it to turn the element's icon name
    // into a resource id.
    val context = LocalContext.current

    // The padding insets the icon and text from the edges of the rounded background. With text,
    // contentAlignment starts the row at the left; icon-only, it centers the row.
    Box(
        modifier = modifier
            .background(ImageProvider(Drawables.mp_gadgets_gadgets_widget_full_rounded_corner_shape))
            .clickable(action)
            .padding(
                horizontal = WidgetDesignTokens.SpacingTokens.spacingLarge,
                vertical = WidgetDesignTokens.SpacingTokens.spacingSmall
            ),
        contentAlignment = if (showText) Alignment.CenterStart else Alignment.Center
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Icono del elemento
            val iconResourceId = WidgetIconResolver.getIconResource(element.iconResource, context)
            // The icon stays at iconLarge whether or not showText is set, so narrow widgets lose
            // only the label.
            Image(
                provider = ImageProvider(iconResourceId),
                contentDescription = element.title,
                modifier = GlanceModifier.size(WidgetDesignTokens.SizeTokens.iconLarge),
                contentScale = ContentScale.Fit
            )

            // When showText is false, neither the spacer nor the text is emitted, so the row holds
            // just the icon.
            if (showText) {
                Spacer(modifier = GlanceModifier.width(WidgetDesignTokens.SpacingTokens.spacingSmall))

                // Texto del botón
                Text(
                    text = element.title,
                    style = TextStyle(
                        color = WidgetDesignTokens.ColorTokens.primaryColor,
                        fontSize = WidgetDesignTokens.TextSizeTokens.defaultTextSize,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Start,
                        fontFamily = FontFamily.SansSerif
                    ),
                    maxLines = 1
                )
            }
        }
    }
}

/**
 * Shared icon renderer for CircularIconButton and ActionButton. It resolves the icon name to a
 * resource id and draws it in a square of the given size with ContentScale.Fit, so the drawable
 * keeps its aspect ratio inside that square.
 */
@Composable
private fun IconButtonImage(
    iconResource: String,
    contentDescription: String,
    size: Dp
) {
    val context = LocalContext.current

    val iconResourceId = WidgetIconResolver.getIconResource(iconResource, context)
    Image(
        provider = ImageProvider(iconResourceId),
        contentDescription = contentDescription,
        modifier = GlanceModifier.size(size),
        contentScale = ContentScale.Fit
    )
}

/**
 * Unlike CircularIconButton, this sets no size of its own, so only the caller's modifier or the
 * icon content determines its dimensions. The button is icon-only: [showText] is accepted for the
 * callers that pass it and adds no label.
 */
@Composable
fun ActionButton(
    element: WidgetElementModel,
    widgetId: Int,
    action: Action,
    backgroundDrawable: Int,
    iconSize: Dp = WidgetDesignTokens.SizeTokens.iconXLarge,
    showText: Boolean = true,
    modifier: GlanceModifier = GlanceModifier
) {
    // The layout matches CircularIconButton without the size step. The caller's drawable fills
    // whatever bounds the modifier gives, and the icon stays centered at iconSize.
    Box(
        modifier = modifier
            .background(ImageProvider(backgroundDrawable))
            .clickable(action),
        contentAlignment = Alignment.Center
    ) {
        IconButtonImage(element.iconResource, element.title, iconSize)
    }
}
