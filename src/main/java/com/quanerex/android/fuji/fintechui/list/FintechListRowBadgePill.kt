/*
 * Represents the text pill badge. Its abstract internal properties keep the values hidden from
 * other modules, and the internal Implementation data class, built by FintechListRowBadge.pill,
 * holds them. The companion builds the optional icon a pill may show, which sits leading unless
 * another alignment is passed.
 */
package com.quanerex.android.fuji.fintechui.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import com.quanerex.android.andes.components.badge.AndesBadgeColor
import com.quanerex.android.andes.components.badge.AndesBadgeHierarchy

sealed class FintechListRowBadgePill : FintechListRowBadge() {
    internal abstract val text: String

    internal abstract val hierarchy: AndesBadgeHierarchy

    internal abstract val color: AndesBadgeColor

    internal abstract val icon: FintechListRowBadgePillIcon?

    internal data class Implementation(
        override val text: String,
        override val hierarchy: AndesBadgeHierarchy,
        override val color: AndesBadgeColor,
        override val icon: FintechListRowBadgePillIcon?,
    ) : FintechListRowBadgePill()

    companion object {
        // Calling icon(imageVector) gives a leading-aligned icon, and passing trailing() puts it
        // on the other side.
        @Composable
        fun icon(
            icon: ImageVector,
            alignment: FintechListRowBadgePillIconAlignment = FintechListRowBadgePillIconAlignment.leading(),
        ): FintechListRowBadgePillIcon = FintechListRowBadgePillIcon.Implementation(
            icon = icon,
            alignment = alignment,
        )
    }
}
