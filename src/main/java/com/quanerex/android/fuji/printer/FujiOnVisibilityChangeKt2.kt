/*
 * Turns layout positions into a visibility flag and reports only its transitions through onChange.
 * After each global positioning pass, the element's root bounds are clipped to the host view, and
 * the visible fraction of its area is compared with threshold. Remembered state keeps the last
 * reported value, and a disposable effect reports false when the element leaves composition.
 */
package com.quanerex.android.fuji.printer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView

@Composable
fun Modifier.fujiOnVisibilityChange(
    threshold: Float = 0.2f,
    onChange: (Boolean) -> Unit,
): Modifier {
    val isVisibleState = remember { mutableStateOf(false) }
    val view = LocalView.current
    DisposableEffect(Unit) { VisibilityDisposableEffect(onChange, isVisibleState) }
    return onGloballyPositioned { coordinates ->
        val windowBounds = Rect(0f, 0f, view.width.toFloat(), view.height.toFloat())
        val elementBounds = coordinates.boundsInRoot().intersect(windowBounds)
        val elementArea = coordinates.size.height * coordinates.size.width
        val intersectedArea = elementBounds.width * elementBounds.height
        // A zero-sized element yields 0f. A 100x200 element with a 100x50 part on screen yields
        // 0.25, which passes the default 0.2.
        val percentageIntersection = if (elementArea > 0) intersectedArea / elementArea else 0f
        val isVisible = percentageIntersection >= threshold
        // Verificar si el estado de visibilidad ha cambiado para evitar llamadas redundantes
        if (isVisible && !isVisibleState.value) {
            isVisibleState.value = true
            onChange(true)
        } else if (!isVisible && isVisibleState.value) {
            isVisibleState.value = false
            onChange(false)
        }
    }
}
