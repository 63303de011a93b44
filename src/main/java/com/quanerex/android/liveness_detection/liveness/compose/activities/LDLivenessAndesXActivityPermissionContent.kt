/*
 * Optionally waits, then renders the camera permission screen in the activity's compose view,
 * using the permission data from the presenter's customization model. If that data is missing, an
 * error is tracked and the activity finishes instead. The loud action drives the primary button
 * and an optional quiet action the secondary one, while closing hands the permission data to
 * onPermissionClose.
 */
package com.quanerex.android.liveness_detection.liveness.compose.activities

import android.view.View
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.liveness_detection.liveness.compose.permission.LDCameraPermissionData
import com.quanerex.android.liveness_detection.liveness.compose.permission.LDCameraPermissionScreen
import com.quanerex.android.liveness_detection.liveness.tracking.InitializationTracker
import kotlinx.coroutines.delay

/**
 * Shows the permission content after a delay.
 */
internal suspend fun LDLivenessAndesXActivity.showPermissionContentAfterDelay(delayMs: Long) {
    // A zero or negative delay shows the content at once.
    if (delayMs > 0) {
        delay(delayMs)
    }
    val permissionData = presenter.getCustomizationModel()?.permission
    val permissionActions = permissionData
        ?.actions
    if (permissionData == null) {
        (presenter.getTracker() as InitializationTracker)
            .trackError("showPermissionContent", "Permission data is null")
        finish()
        return
    }
    val loudAction = permissionActions
        ?.firstOrNull { it.type.equals("loud", ignoreCase = true) }
    // Only the first action of each type is used, and types match without regard to case.
    val quietAction = permissionActions
        ?.firstOrNull { it.type.equals("andes_quiet", ignoreCase = true) || it.type.equals("quiet", ignoreCase = true) }
    // With no quiet action the secondary label and callback are both null, so the screen gets no
    // secondary handler.
    val data = LDCameraPermissionData(
        title = permissionData.title ?: "Permite el uso de tu cámara para continuar",
        buttonLabel = loudAction?.title ?: "Ir a configuración",
        secondaryButtonLabel = quietAction?.title
    )
    // Access compose view through binding
    val composeView = binding.composeView
    composeView.visibility = View.VISIBLE
    composeView.setContent {
        AndesTheme {
            LDCameraPermissionScreen(
                data = data,
                onPrimary = { onPermissionAction(loudAction) },
                onSecondary = quietAction?.let { action ->
                    { onPermissionAction(action) }
                },
                onClose = { onPermissionClose(permissionData) }
            )
        }
    }
}
