/*
 * Keeps one shared leading-content lambda for snackbars, which ARSnackBarShortV2Composable uses.
 */
package com.quanerex.android.accountrelationships.contactsV2.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.badge.AndesBadgeColor
import com.quanerex.android.andes.components.badge.AndesBadgeHierarchy
import com.quanerex.android.andes.components.badge.AndesBadgeIcon
import com.quanerex.android.andes.components.badge.AndesBadgeIconSize

object SnackBarSingletons {
    /**
     * The RowScope receiver matches the snackbar's leading slot. It draws a large, high-hierarchy
     * badge in the caution color.
     */
    val badgeLambda: @Composable RowScope.() -> Unit = {
        AndesBadgeIcon(
            hierarchy = AndesBadgeHierarchy.HIGH,
            color = AndesBadgeColor.caution(),
            size = AndesBadgeIconSize.large(),
        )
    }
}
