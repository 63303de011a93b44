/*
 * Applies the state's torch flag to the bound camera, doing nothing while cameraDelegate holds no
 * camera yet.
 */
package com.quanerex.android.scannerscreen.presentation.section.camera

import androidx.camera.core.Camera
import androidx.compose.runtime.b0
import com.quanerex.android.scannerscreen.presentation.state.ScannerScreenState

internal fun syncTorch(state: ScannerScreenState, cameraDelegate: b0) {
    val camera = cameraDelegate.value as Camera?
    camera?.cameraControl?.enableTorch(state.torchEnabled)
}
