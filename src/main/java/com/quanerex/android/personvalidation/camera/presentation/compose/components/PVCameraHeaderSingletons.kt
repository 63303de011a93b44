/*
 * Provides one reusable composable lambda that draws the outlined left-arrow icon from AndesIcons.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.icons.AndesIcons
import com.quanerex.android.andes.icons.outlined.ArrowLeftIcon

internal object PVCameraHeaderSingletons {
    /**
     * The RowScope receiver limits this lambda to use as Row content.
     */
    val `lambda-1`: @Composable RowScope.() -> Unit = {
        AndesIcon(AndesIcons.Outlined.ArrowLeftIcon, null)
    }
}
