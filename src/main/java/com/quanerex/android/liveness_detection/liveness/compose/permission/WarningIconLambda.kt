package com.quanerex.android.liveness_detection.liveness.compose.permission

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.icons.AndesIcons
import com.quanerex.android.andes.icons.outlined.FeedbackCautionIcon

/**
 * Icono de advertencia
 */
internal val WarningIconLambda: @Composable BoxScope.() -> Unit = {
    AndesIcon(
        icon = FeedbackCautionIcon.getFeedbackCaution(AndesIcons.extraoutlined),
        contentDescription = "Advertencia"
    )
}
