package com.quanerex.android.andes.components.badge.icons

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The negative badge icon, kept once built: [AndesBadgeColor.negative][com.quanerex.android.andes.components.badge.AndesBadgeColor]
 * builds it on first use and stores it here; null until then.
 */
object NegativeIcon {
    var negative: ImageVector? = null
}
