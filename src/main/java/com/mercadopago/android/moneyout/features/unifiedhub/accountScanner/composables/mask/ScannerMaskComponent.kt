/*
 * Turns a ScannerMaskState into two visibility flags and draws the scanner mask with them. The
 * outer flag drives a fade-in AnimatedVisibility wrapper. The inner flag, the state itself and an
 * icon taken from ShowState are passed to ScannerMask. Both flags are rewritten from the current
 * state on every composition.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.mask

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Main container in charge of receiving state changes and validate
 * what should be displayed or hidden within the mask
 * */
@Composable
fun ScannerMaskComponent(state: ScannerMaskState) {
    // Drives the outer AnimatedVisibility; only HideState sets it false, which takes the whole
    // mask off screen.
    val maskStateIsVisible = remember { mutableStateOf(false) }
    // Passed to ScannerMask as showMask; it is true for ShowState and FinishingState and false for
    // HideState and ErrorState.
    val internalStateIsVisible = remember { mutableStateOf(true) }
    // Only a ShowState with a non-null icon replaces this initial value; every other state keeps
    // it.
    var icon = ""

    when (state) {
        is ScannerMaskState.ShowState -> {
            maskStateIsVisible.value = true
            internalStateIsVisible.value = true
            state.icon?.let { icon = it }
        }
        ScannerMaskState.FinishingState -> {
            maskStateIsVisible.value = true
            internalStateIsVisible.value = true
        }
        ScannerMaskState.HideState -> {
            maskStateIsVisible.value = false
            internalStateIsVisible.value = false
        }
        ScannerMaskState.ErrorState -> {
            // ErrorState keeps the container on screen but sets showMask false, the only case
            // where the two flags differ.
            maskStateIsVisible.value = true
            internalStateIsVisible.value = false
        }
    }

    // The enter animation is a 400 ms fade that starts 100 ms after the flag turns true, so the
    // mask is fully shown about 500 ms after it leaves HideState.
    AnimatedVisibility(
        visible = maskStateIsVisible.value,
        enter = fadeIn(animationSpec = tween(durationMillis = 400, delayMillis = 100)),
    ) {
        ScannerMask(
            modifier = Modifier,
            scannerState = state,
            icon = icon,
            showMask = internalStateIsVisible.value
        )
    }
}
