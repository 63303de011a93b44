/*
 * Flashes a full-screen white layer once each time trigger becomes true. The effect makes the
 * layer visible, waits 50 ms, hides it again and then calls onFlashComplete. Meanwhile
 * AnimatedVisibility fades it in over 50 ms and fades it out over 300 ms.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.delay

@Composable
internal fun PVCameraFlashOverlay(
    trigger: Boolean,
    onFlashComplete: () -> Unit,
    modifier: Modifier = Modifier
) {
    var showFlash by remember { mutableStateOf(false) }

    // The effect restarts only when trigger changes value, so a second flash needs trigger to go
    // false and back to true.
    LaunchedEffect(trigger) {
        if (trigger) {
            showFlash = true
            delay(50)
            showFlash = false
            // This runs when fade-out starts, about 300 ms before the layer fully disappears, so
            // the caller can reset trigger here.
            onFlashComplete()
        }
    }

    AnimatedVisibility(
        visible = showFlash,
        enter = fadeIn(animationSpec = tween(durationMillis = 50)),
        exit = fadeOut(animationSpec = tween(durationMillis = 300))
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
        )
    }
}
