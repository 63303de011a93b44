package com.quanerex.android.security.security_ui.applock.presentation.compose.ui.components

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing

/**
 * Enum that defines animation configuration for entry and exit animations.
 *
 * Contains the timing and easing specifications for the fade and slide effects.
 *
 * @property fadeDurationMs Duration of the fade animation in milliseconds
 * @property slideDurationMs Duration of the slide animation in milliseconds
 * @property slideDelayMs Delay before slide animation starts (in milliseconds)
 * @property fadeEasing Easing curve for the fade animation
 * @property slideEasing Easing curve for the slide animation
 */
internal enum class AnimationDirection(
    val fadeDurationMs: Int,
    val slideDurationMs: Int,
    val slideDelayMs: Int,
    val fadeEasing: Easing,
    val slideEasing: Easing
) {
    /**
     * Entry animation configuration.
     * - Fade: 83ms duration
     * - Slide: no delay, 167ms duration
     */
    ENTRY(
        fadeDurationMs = 83,
        slideDurationMs = 167,
        slideDelayMs = 0,
        fadeEasing = CubicBezierEasing(0.17f, 0f, 0.83f, 1f),
        slideEasing = CubicBezierEasing(0.17f, 0f, 0.83f, 1f)
    ),

    /**
     * Exit animation configuration.
     * - Fade: 208ms duration
     * - Slide: starts after 83ms delay, 125ms duration
     */
    EXIT(
        fadeDurationMs = 208,
        slideDurationMs = 125,
        slideDelayMs = 83,
        fadeEasing = CubicBezierEasing(0.33f, 0f, 0.83f, 1f),
        slideEasing = CubicBezierEasing(0.17f, 0.17f, 0.83f, 0.83f)
    )
}
