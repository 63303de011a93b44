package com.quanerex.android.fuji.fintechui.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalOf

/**
 * How long, in milliseconds, a tap on a Fuji component blocks the next one: taps that come sooner
 * are dropped, so a double tap doesn't run an action twice. A screen can provide its own window
 * through [localTapDuration].
 */
object TapDurationLocal {

    /** The window used where no provider sets one. */
    const val DEFAULT_TAP_DURATION_MS: Long = 500L

    val localTapDuration = compositionLocalOf { DEFAULT_TAP_DURATION_MS }

    /** The window provided at the call site. */
    val current: Long
        @Composable
        @ReadOnlyComposable
        get() = localTapDuration.current
}
