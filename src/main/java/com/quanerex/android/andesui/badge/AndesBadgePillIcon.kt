package com.quanerex.android.andesui.badge

import android.graphics.drawable.Drawable
import com.quanerex.android.andesui.badge.orientation.AndesBadgeIconOrientation

/**
 * The icon of a badge pill: a drawable, or one loaded by [iconUrl] when the drawable is null,
 * shown on the [orientation] side of the text; [accessibilityLabel] is read out with the text.
 */
data class AndesBadgePillIcon(
    val icon: Drawable? = null,
    val iconUrl: (suspend () -> Drawable?)? = null,
    val orientation: AndesBadgeIconOrientation = AndesBadgeIconOrientation.LEFT,
    val accessibilityLabel: String? = null,
)
