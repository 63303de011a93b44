/*
 * Keeps three fixed composable lambdas, each showing PVCameraCaptureButton centered in a 200 dp
 * square with an empty click handler. Together they cover three combinations of the enabled and
 * capturing flags.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object PVCameraCaptureButtonSingletons {
    val `lambda-1`: @Composable () -> Unit = {
        Box(modifier = Modifier.size(200.dp), contentAlignment = Alignment.Center) {
            // Enabled while capturing.
            PVCameraCaptureButton({}, isEnabled = true, isCapturing = true)
        }
    }

    val `lambda-2`: @Composable () -> Unit = {
        Box(modifier = Modifier.size(200.dp), contentAlignment = Alignment.Center) {
            // Enabled with no capture running.
            PVCameraCaptureButton({}, isEnabled = true, isCapturing = false)
        }
    }

    val `lambda-3`: @Composable () -> Unit = {
        Box(modifier = Modifier.size(200.dp), contentAlignment = Alignment.Center) {
            // Disabled and not capturing.
            PVCameraCaptureButton({}, isEnabled = false, isCapturing = false)
        }
    }
}
