/*
 * Holds a composable row-slot lambda that draws an AndesIcon with a null content description,
 * created once in the object and shared by every use.
 */
package com.quanerex.android.security.security_ui.applock.presentation.compose.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.icons.outlined.t

internal object AppLockHeaderSingletons {
    val iconLambda: @Composable RowScope.() -> Unit = {
        AndesIcon(t.b(com.quanerex.android.andes.icons.a.b.a), null)
    }
}
