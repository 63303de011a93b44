/*
 * Holds the icon shown inside a pill: an ImageVector and the side it sits on.
 * FintechListRowBadgePill.icon creates it through the internal Implementation.
 */
package com.quanerex.android.fuji.fintechui.list

import androidx.compose.ui.graphics.vector.ImageVector

sealed class FintechListRowBadgePillIcon {
    internal abstract val icon: ImageVector

    internal abstract val alignment: FintechListRowBadgePillIconAlignment

    internal data class Implementation(
        override val icon: ImageVector,
        override val alignment: FintechListRowBadgePillIconAlignment,
    ) : FintechListRowBadgePillIcon()
}
