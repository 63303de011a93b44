package com.quanerex.android.liveness_detection.liveness.compose.permission

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.icons.AndesIcons
import com.quanerex.android.andes.icons.outlined.Close

/**
 * Botón con icono X
 */
internal val IconButtonLambda: @Composable RowScope.() -> Unit = {
    AndesIcon(
        icon = Close.getClose(AndesIcons.extraoutlined),
        contentDescription = null
    )
}
