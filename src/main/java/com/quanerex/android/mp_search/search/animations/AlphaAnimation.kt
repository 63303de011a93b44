/*
 * Fades content in once when first composed: the returned alpha animates from 0 to the given
 * target over durationMillis with a decelerating easing.
 */
package com.quanerex.android.mp_search.search.animations

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

@Composable
fun rememberAnimatedAlpha(
    durationMillis: Int = 300,
    alpha: Float = 1f,
): Float {
    // Starts false so the first frame targets 0.
    var visible by remember { mutableStateOf(false) }

    val enterAlpha by animateFloatAsState(
        targetValue = if (visible) alpha else 0f,
        animationSpec = tween(durationMillis, easing = LinearOutSlowInEasing),
        label = "enterAlpha",
    )

    // Keyed on Unit, so it runs once per entry into composition, switching the target to alpha.
    LaunchedEffect(Unit) {
        visible = true
    }

    return enterAlpha
}
