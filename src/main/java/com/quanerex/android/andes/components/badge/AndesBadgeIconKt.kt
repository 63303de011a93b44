@file:JvmName("AndesBadgeIconKt")
package com.quanerex.android.andes.components.badge

import com.quanerex.android.andes.components.utils.componentName
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.DpSize
import com.quanerex.android.andes.components.commons.mergeStyles
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.components.icon.AndesIconStyle
import com.quanerex.android.andes.components.icon.AndesIconStyleLocal

// -- View function --

/**
 * [AndesBadgeIcon] representation of the Badge Icon view.
 * Use it when you want just an icon as content
 *
 * @param modifier [Modifier] to be applied to the component.
 * @param hierarchy Defines the [AndesBadgeHierarchy] of the component.
 * @param color Defines the [AndesBadgeColor] of the component.
 * @param size Defines the [AndesBadgeIconSize] of the component.
 * @param style Set a custom [AndesBadgeIconStyle] for this composable.
 * By default it is the [AndesBadgeIconLocals.LocalBadgeStyle] value, merged with the parameters above.
 * @param icon Accepts a [AndesIcon] composable to be used as content.
 */
@Composable
public fun AndesBadgeIcon(
    modifier: Modifier = Modifier,
    hierarchy: AndesBadgeHierarchy = AndesBadgeHierarchy.HIGH,
    color: AndesBadgeColor = AndesBadgeColor.NONE,
    size: AndesBadgeIconSize = AndesBadgeIconSize.DEFAULT,
    style: AndesBadgeIconStyle = AndesBadgeIconLocals.LocalBadgeStyle.current,
    icon: @Composable BoxScope.() -> Unit
) {
    // The style argument is merged last, so its values can override these parameters.
    val mergedStyle = mergeStyles(
        AndesBadgeIconLocals.LocalBadgeStyle,
        AndesBadgeIconStyle(color = color, size = size),
        style
    )

    // Colors are read from the merged style, not the parameters, so a style argument or
    // LocalBadgeStyle can change them.
    val containerColor = mergedStyle.color.getBackgroundColor(hierarchy)
    val contentColor = mergedStyle.color.getIconColor(hierarchy)
    val badgeSize = mergedStyle.size
    val containerSize = DpSize(badgeSize.width, badgeSize.height)

    // Clip comes before background so the fill follows the badge shape instead of the square
    // bounds.
    Box(
        modifier = componentName(modifier, true, "AndesBadgeIcon")
            .size(containerSize)
            .clip(badgeSize.shape)
            .background(containerColor),
        contentAlignment = Alignment.Center
    ) {
        // Any AndesIcon in the content picks up the badge's icon size and color without passing
        // them itself.
        CompositionLocalProvider(
            AndesIconStyleLocal provides AndesIconStyle.default().copy(
                size = containerSize,
                color = contentColor
            )
        ) {
            icon()
        }
    }
}

/**
 * [AndesBadgeIcon] representation of the Badge Icon view.
 * Shows the icon defined by the badge color as content.
 *
 * @param modifier [Modifier] to be applied to the component.
 * @param hierarchy Defines the [AndesBadgeHierarchy] of the component.
 * @param color Defines the [AndesBadgeColor] of the component.
 * @param size Defines the [AndesBadgeIconSize] of the component.
 * @param style Set a custom [AndesBadgeIconStyle] for this composable.
 * By default it is the [AndesBadgeIconLocals.LocalBadgeStyle] value, merged with the parameters above.
 * @param contentDescription [String] used as the content description of the icon.
 */
@Composable
public fun AndesBadgeIcon(
    modifier: Modifier = Modifier,
    hierarchy: AndesBadgeHierarchy = AndesBadgeHierarchy.HIGH,
    color: AndesBadgeColor = AndesBadgeColor.NONE,
    size: AndesBadgeIconSize = AndesBadgeIconSize.DEFAULT,
    style: AndesBadgeIconStyle = AndesBadgeIconLocals.LocalBadgeStyle.current,
    contentDescription: String? = null
) {
    val mergedStyle = mergeStyles(
        AndesBadgeIconLocals.LocalBadgeStyle,
        AndesBadgeIconStyle(color = color, size = size),
        style
    )

    val contentColor = mergedStyle.color.getIconColor(hierarchy)
    val iconSize = DpSize(mergedStyle.size.width, mergedStyle.size.height)
    // This icon is defined by the badge color, so it changes whenever the color changes.
    val imageVector = mergedStyle.color.vector

    // Passes the raw arguments rather than mergedStyle, so the inner overload repeats the same
    // merge and draws the container with colors that match the icon computed here.
    AndesBadgeIcon(
        modifier = modifier,
        hierarchy = hierarchy,
        color = color,
        size = size,
        style = style,
        icon = {
            if (imageVector != null) {
                // When the color defines no icon, only the empty container is drawn.
                AndesIcon(
                    imageVector,
                    contentDescription,
                    contentScale = ContentScale.Crop,
                    size = iconSize,
                    color = contentColor,
                    style = mergedStyle.iconStyle
                )
            }
        }
    )
}
