package com.quanerex.android.congrats.v2.presentation.commons

import androidx.compose.runtime.Composable

/**
 * The feedback screen's entrance animation in the header's and body's terms: an element fades and
 * slides in [offset] dp from below over [duration] ms, after [delay] ms, once [isVisible].
 */
object AnimationUtils2 {
    @Composable
    internal fun AnimatedElement(
        isVisible: Boolean,
        duration: Int,
        delay: Int,
        offset: Int,
        content: @Composable () -> Unit
    ) {
        AnimationUtils.AnimatedElement(isVisible, duration, delay, offset, content)
    }
}
