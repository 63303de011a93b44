package com.quanerex.android.liveness_detection.liveness.compose.permission

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.badge.AndesBadgeColor
import com.quanerex.android.andes.components.badge.AndesBadgeHierarchy
import com.quanerex.android.andes.components.badge.AndesBadgeIcon
import com.quanerex.android.andes.components.badge.AndesBadgeIconSize
import com.quanerex.android.andes.components.badge.BadgeDefaults

/**
 * Badge con icono de advertencia
 */
internal val BadgeLambda: @Composable () -> Unit = {
    AndesBadgeIcon(
        badgeType = BadgeDefaults.iconType,
        badgeColor = AndesBadgeColor.caution(),
        badgeSize = AndesBadgeIconSize.large(),
        badgeHierarchy = AndesBadgeHierarchy.HIGH,
        icon = PermissionComposables.warningIconLambda
    )
}
