package com.quanerex.android.andes.components.badge.icons

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The positive badge icon, kept once built: [AndesBadgeColor.positive][com.quanerex.android.andes.components.badge.AndesBadgeColor]
 * builds it on first use and stores it here; null until then.
 */
object PositiveIcon {
    var positive: ImageVector? = null
}
