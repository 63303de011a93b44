/*
 * Renders a pill badge: a row with an optional leading composable, a text slot and an optional
 * trailing composable, on a colored, shaped background. The parameters are packed into a
 * BadgePillStyle and passed to mergeStyles with the local pill style and the style argument. Only
 * the merged result sets colors, sizing, padding and shape. Text and icon styling reach the slots
 * through composition locals, not arguments, so slot content picks them up by reading
 * LocalAndesTextStyle or LocalAndesIconStyle.
 */
@file:JvmName("AndesBadgePillKt")
package com.quanerex.android.andes.components.badge

import com.quanerex.android.andes.components.utils.componentName
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import com.quanerex.android.andes.components.commons.mergeStyles
import com.quanerex.android.andes.components.icon.AndesIconStyle
import com.quanerex.android.andes.components.icon.LocalAndesIconStyle
import com.quanerex.android.andes.components.text.LocalAndesTextStyle

@Composable
fun AndesBadgePill(
    modifier: Modifier = Modifier,
    hierarchy: AndesBadgeHierarchy = AndesBadgeHierarchy.DEFAULT,
    color: AndesBadgeColor = AndesBadgeColor.Unspecified,
    elevation: AndesBadgeElevation = AndesBadgeElevation.UNSPECIFIED,
    size: BadgePillSize = BadgePillSize.defaultSize,
    style: BadgePillStyle? = BadgeStyleLocals.localPillStyle.current,
    icon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    text: @Composable () -> Unit
) {
    // Wraps the separate parameters in one style so they can be merged; the style argument goes to
    // mergeStyles on its own.
    val pillStyle = BadgePillStyle(
        level = hierarchy,
        color = color,
        elevation = elevation,
        size = size
    )

    // Everything below reads mergedStyle, so a parameter changes the output only as far as
    // mergeStyles keeps it.
    val mergedStyle = mergeStyles(BadgeStyleLocals.localPillStyle, pillStyle, style)
    val leading = icon
    val trailing = trailingIcon

    // Colors come from the merged color and hierarchy, not straight from the parameters.
    val backgroundColor = mergedStyle.color.getBackgroundColor(mergedStyle.level)
    val textColor = mergedStyle.color.getTextColor(mergedStyle.level)
    val iconColor = mergedStyle.color.getIconColor(mergedStyle.level)
    val iconSize = mergedStyle.size
    val shape = iconSize.shape
    // DpSize takes width first, so icons get innerSpacing as width and outerSpacing as height.
    val dpIconSize = DpSize(iconSize.innerSpacing, iconSize.outerSpacing)
    val padding = PaddingValues(
        start = iconSize.paddingStart,
        top = iconSize.paddingTop,
        end = iconSize.paddingEnd,
        bottom = iconSize.paddingBottom
    )
    val iconStyle = AndesIconStyle(size = dpIconSize, color = iconColor)
    // Keeps the size's text style and replaces only its color.
    val textStyle = iconSize.textStyle.copy(color = textColor)

    // Both styles are provided around the rows, so every slot lambda, icons included, composes
    // under them.
    CompositionLocalProvider(
        LocalAndesTextStyle provides textStyle,
        LocalAndesIconStyle provides iconStyle
    ) {
        // The outer row enforces the minimum width and height, draws the background in the size's
        // shape, and centers the inner row when the minimum is larger than the content.
        Row(
            modifier = componentName(modifier, true, "AndesBadgePill")
                .defaultMinSize(
                    iconSize.minWidth,
                    iconSize.height
                )
                .background(
                    backgroundColor,
                    shape
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // IntrinsicSize.Max gives the inner row a definite width from its children, so the
            // weighted text box has a width to fill.
            Row(
                modifier = Modifier
                    .width(IntrinsicSize.Max)
                    .padding(padding),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The spacer is added only with an icon, so a text-only pill has no gap.
                if (leading != null) {
                    leading.invoke()
                    Spacer(modifier = Modifier.width(iconSize.iconSpacing))
                }
                // weight(1f) gives the text whatever width the icons and spacers leave.
                Box(modifier = Modifier.weight(1f)) { text() }
                if (trailing != null) {
                    Spacer(modifier = Modifier.width(iconSize.iconSpacing))
                    trailing.invoke()
                }
            }
        }
    }
}
