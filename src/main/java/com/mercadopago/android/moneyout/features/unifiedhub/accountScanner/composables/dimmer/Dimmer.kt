/*
 * Draws a full-screen black overlay at 80% opacity that shows or fades away according to a
 * DimmerState.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.dimmer

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

/**
 * With default arguments the preview renders HideState, so it shows nothing.
 */
@Composable
@Preview
internal fun Dimmer(
    modifier: Modifier = Modifier,
    state: DimmerState = DimmerState.HideState
) {
    // The remembered flag is overwritten from state on every recomposition, so the state argument
    // always decides visibility.
    val isVisible = remember { mutableStateOf(false) }
    isVisible.value = when (state) {
        DimmerState.VisibleState -> true
        DimmerState.HideState -> false
    }

    // Showing uses the default enter transition. Hiding fades alpha from 1 to 0 over 500 ms before
    // the box leaves composition.
    AnimatedVisibility(
        visible = isVisible.value,
        exit = fadeOut(
            animationSpec = tween(durationMillis = 500),
            targetAlpha = 0f
        )
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = Color.Black.copy(alpha = 0.8f))
        )
    }
}
