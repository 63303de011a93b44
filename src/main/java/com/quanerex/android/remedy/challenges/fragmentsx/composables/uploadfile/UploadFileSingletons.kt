/*
 * Holds one shared leading-icon lambda for the upload snack bar, which draws a high-hierarchy,
 * neutral, medium badge icon. Because it lives in an object, every caller reuses the same lambda
 * instance.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.uploadfile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.badge.AndesBadgeHierarchy
import com.quanerex.android.andes.components.badge.AndesBadgeIcon
import com.quanerex.android.andes.components.badge.AndesBadgeIconSize

object UploadFileSingletons {
    // Leading icon content for the upload snack bar.
    val snackBarIconLambda: @Composable RowScope.() -> Unit = {
        AndesBadgeIcon(
            hierarchy = AndesBadgeHierarchy.HIGH,
            color = com.quanerex.android.andes.components.badge.AndesBadgeColor.neutral(),
            size = AndesBadgeIconSize.medium()
        )
    }
}
