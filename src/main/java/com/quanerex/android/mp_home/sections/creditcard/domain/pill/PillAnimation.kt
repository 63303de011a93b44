package com.quanerex.android.mp_home.sections.creditcard.domain.pill

import androidx.compose.animation.core.CubicBezierEasing

// Only the duration and the delay are kept; the other arguments are accepted but not stored.
internal class PillAnimation(
    val durationMillis: Int,
    offsetMillis: Int,
    val delayMillis: Int,
    easing: CubicBezierEasing,
)
