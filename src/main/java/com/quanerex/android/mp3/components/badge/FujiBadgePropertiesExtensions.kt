/*
 * Derives badge colors from a ColorScheme. Each function passes a badge's style and hierarchy to
 * getByHierarchy and reads one color from the result, so the color depends on both fields.
 */
package com.quanerex.android.mp3.components.badge

import androidx.compose.ui.graphics.Color
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.foundations.ColorScheme

internal fun FujiBadgeProperties.Pill.getBackgroundColor(colorScheme: ColorScheme): Color =
    style.getByHierarchy(hierarchy, colorScheme).backgroundColor

internal fun FujiBadgeProperties.Pill.getIconColor(colorScheme: ColorScheme): Color =
    style.getByHierarchy(hierarchy, colorScheme).iconColor

/**
 * Unlike the other getters, this returns a FujiColorToken rather than a resolved Color.
 */
internal fun FujiBadgeProperties.Pill.getTextColor(colorScheme: ColorScheme): FujiColorToken =
    style.getByHierarchy(hierarchy, colorScheme).textColor

internal fun FujiBadgeProperties.Dot.getBackgroundColor(colorScheme: ColorScheme): Color =
    style.getByHierarchy(hierarchy, colorScheme).backgroundColor

/**
 * The Icon's feedback style is first turned into a badge style through badgeStyle, then resolved
 * the same way as for Pill and Dot.
 */
internal fun FujiBadgeProperties.Icon.getIconColor(colorScheme: ColorScheme): Color =
    style.badgeStyle.getByHierarchy(hierarchy, colorScheme).iconColor

/**
 * Uses the same style and hierarchy lookup as getIconColor, but reads the background color.
 */
internal fun FujiBadgeProperties.Icon.getBackgroundColor(colorScheme: ColorScheme): Color =
    style.badgeStyle.getByHierarchy(hierarchy, colorScheme).backgroundColor
