package com.quanerex.android.andesui.compose.components.utils.animation

import androidx.compose.ui.unit.Dp

/**
 * Animation data for andes button loading state transitions.
 *
 * Contains animated values for:
 * - [progressAlpha]: Opacity of loading indicator (0.0f - 1.0f)
 * - [progressOffsetY]: Vertical offset of loading indicator
 * - [contentAlpha]: Opacity of button content (0.0f - 1.0f)
 * - [contentOffsetY]: Vertical offset of button content
 *
 * Values are calculated by [andesButtonProgressAnimationProvider].
 *
 * @property progressAlpha Animated alpha value for the loading indicator, opacity values.
 * @property progressOffsetY Animated Y offset value for the loading indicator in density-independent pixels.
 * @property contentAlpha Animated alpha value for the button content, opacity values.
 * @property contentOffsetY Animated Y offset value for the button content in density-independent pixels.
 *
 * @see andesButtonProgressAnimationProvider for animation calculation logic
 */
data class AndesButtonProgressAnimation(
    val progressAlpha: Float,
    val progressOffsetY: Dp,
    val contentAlpha: Float,
    val contentOffsetY: Dp,
)
