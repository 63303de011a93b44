/*
 * Builds the large badge composable, whose inner content is the caution-icon lambda fetched
 * through QrErrorContentSingletons.
 */
package com.quanerex.android.security_two_fa.totpinapp.qrerrorcompose.presentation.ui

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.badge.AndesBadgeIcon
import com.quanerex.android.andes.components.badge.AndesBadgeIconSize

internal object QrErrorBadgeLambda {

    val INSTANCE: @Composable () -> Unit = {
        val badgeContent = QrErrorContentSingletons.badgeIconLambda
        AndesBadgeIcon(
            size = AndesBadgeIconSize.large(),
            content = badgeContent
        )
    }
}
