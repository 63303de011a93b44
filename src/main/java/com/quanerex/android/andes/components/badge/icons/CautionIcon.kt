package com.quanerex.android.andes.components.badge.icons

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The caution badge icon, kept once built: [AndesBadgeColor.caution][com.quanerex.android.andes.components.badge.AndesBadgeColor]
 * builds it on first use and stores it here; null until then.
 */
object CautionIcon {
    var caution: ImageVector? = null
}
