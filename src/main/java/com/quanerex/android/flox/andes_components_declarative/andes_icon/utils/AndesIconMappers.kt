/*
 * Maps an icon's string attributes to theme values. A name becomes a vector by reflection over the
 * outlined and then the filled icon packages, a color token becomes one of the theme's icon
 * colors, and a size token becomes a width and height. Missing or unknown inputs give null,
 * Color.Unspecified or the medium size.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_icon.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.DpSize
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.icons.AndesIcons

/**
 * Looks up the getter `get<iconName>` in `<packageName>.<iconName>Kt` taking [icon] and invokes it.
 */
fun loadIconVector(
    icon: Any,
    iconName: String,
    packageName: String,
): ImageVector? =
    try {
        // Follows Kotlin's naming of file-level classes: iconName "Home" in package p looks up
        // class p.HomeKt and a method getHome with one parameter accepting the icon set's class.
        // It is invoked with a null receiver as a static method, and any exception ends in null.
        val methods = Class.forName("$packageName.${iconName}Kt").methods
        methods.firstOrNull {
            it.name == "get$iconName" &&
                it.parameterTypes.size == 1 &&
                it.parameterTypes[0].isAssignableFrom(icon.javaClass)
        }?.invoke(null, icon) as? ImageVector
    } catch (e: Exception) {
        null
    }

@Composable
fun getAndesIconVector(iconName: String?): ImageVector? {
    if (iconName.isNullOrBlank()) return null
    return try {
        // The outlined package, paired with AlternateIconsSet, is tried first; the filled package
        // with DefaultIconsSet is used only when that yields null.
        loadIconVector(
            AndesIcons.AlternateIconsSet,
            iconName,
            "com.quanerex.android.andes.icons.outlined"
        ) ?: loadIconVector(
            AndesIcons.DefaultIconsSet,
            iconName,
            "com.quanerex.android.andes.icons.filled"
        )
    } catch (e: Exception) {
        null
    }
}

@Composable
fun getIconColor(color: String?): Color {
    if (color == null) return Color.Unspecified
    val iconColors = AndesTheme.colors.iconColors
    // Case, hyphens and underscores are dropped before matching, so "Accent-Quiet_On-Fill" becomes
    // "accentquietonfill" and resolves to the quinary color.
    val normalizedColor = color.lowercase().replace("-", "").replace("_", "")
    return when (normalizedColor) {
        "primary" -> iconColors.primary
        "secondary" -> iconColors.secondary
        "accent" -> iconColors.tertiary
        "accentquietonfill", "accentquietonill" -> iconColors.quinary
        "accentloudonfill", "accentloudonill" -> iconColors.quaternary
        "disabled" -> iconColors.septenary
        "disabledonfill", "disabledonill" -> iconColors.octonary
        "disabledonillinverse", "disabledonfillinverse" -> iconColors.nonary
        "inverse" -> iconColors.senary
        else -> Color.Unspecified
    }
}

@Composable
fun getIconSize(size: String?): DpSize {
    val secondarySize = AndesTheme.sizes.secondary.size
    val primarySize = AndesTheme.sizes.primary.size
    // Width comes from the secondary size scale and height from the primary, matched
    // case-insensitively. Null or any other token, for example "huge", falls back to medium.
    return when (size?.lowercase()) {
        "xsmall" -> DpSize(secondarySize.xsmall, primarySize.xsmall)
        "small" -> DpSize(secondarySize.small, primarySize.small)
        "medium" -> DpSize(secondarySize.medium, primarySize.medium)
        "large" -> DpSize(secondarySize.large, primarySize.large)
        "micro" -> DpSize(secondarySize.micro, primarySize.micro)
        "tiny" -> DpSize(secondarySize.tiny, primarySize.tiny)
        else -> DpSize(secondarySize.medium, primarySize.medium)
    }
}
