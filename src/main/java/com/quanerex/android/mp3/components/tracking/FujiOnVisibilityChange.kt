package com.quanerex.android.mp3.components.tracking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView

/**
 * A modifier that triggers a callback when a composable's visibility changes.
 *
 * @param threshold The minimum fraction of the composable that must be visible to count as visible.
 * Values range from 0 to 1.
 * @param onChange The callback to trigger when the visibility changes. Triggered with `true` when the view becomes visible and `false` when it becomes invisible.
 */
@Composable
fun Modifier.fujiOnVisibilityChange(
    threshold: Float = 0.2f,
    onChange: (Boolean) -> Unit
): Modifier {
    val isVisible = remember { mutableStateOf(false) }
    val view = LocalView.current

    // Reports false once when leaving composition, even if true was never reported.
    DisposableEffect(Unit) {
        onDispose {
            isVisible.value = false
            onChange(false)
        }
    }

    return onGloballyPositioned { coordinates ->
        val bounds = coordinates.boundsInRoot().intersect(
            Rect(
                0f,
                0f,
                view.width.toFloat(),
                view.height.toFloat()
            )
        )
        val visibleArea = bounds.width * bounds.height
        val totalArea = coordinates.size.width * coordinates.size.height
        val bVisible = if (totalArea > 0) {
            // For example, a 100x200 composable with a 100x50 part on screen gives 5000 / 20000 =
            // 0.25, which meets the default 0.2.
            visibleArea / totalArea >= threshold
        } else {
            // A zero-size composable counts as visible only when threshold is 0 or below.
            0f >= threshold
        }
        when {
            // Fires only on a change of state, so repeated layout passes with the same result stay
            // silent.
            bVisible && !isVisible.value -> {
                isVisible.value = true
                onChange(true)
            }

            !bVisible && isVisible.value -> {
                isVisible.value = false
                onChange(false)
            }

            else -> {
                // no-op
            }
        }
    }
}
