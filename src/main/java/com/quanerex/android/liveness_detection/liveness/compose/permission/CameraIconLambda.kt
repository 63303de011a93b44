package com.quanerex.android.liveness_detection.liveness.compose.permission

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.icons.AndesIcons
import com.quanerex.android.andes.icons.outlined.CameraIcon

/**
 * Icono de cámara
 */
internal val CameraIconLambda: @Composable () -> Unit = {
    AndesIcon(
        icon = CameraIcon.getCameraImage(AndesIcons.extraoutlined),
        contentDescription = "Cámara"
    )
}
