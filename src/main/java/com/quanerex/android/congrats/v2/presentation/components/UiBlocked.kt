package com.quanerex.android.congrats.v2.presentation.components

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

/**
 * While [isBlocked] (a payment being processed), lays a transparent layer over the whole screen
 * that takes every touch, so nothing behind it can be pressed; otherwise draws nothing.
 */
@Composable
internal fun UiBlocked(isBlocked: Boolean) {
    if (!isBlocked) return
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                awaitEachGesture {
                    val event = awaitPointerEvent()
                    event.changes.forEach { it.consume() }
                }
            }
    )
}
