/*
 * Holds the targets, millisecond durations, easings, focus flag and button delay for one run of
 * the header animation.
 */
package com.quanerex.android.mp_search.search.animations.searchheader

import androidx.compose.animation.core.CubicBezierEasing

data class SearchHeaderAnimationConfig(
    val buttonOffsetX: Float,
    val buttonAlpha: Float,
    val buttonDuration: Int,
    val buttonEasing: CubicBezierEasing,
    val searchBoxOffset: Float,
    val searchBoxDuration: Int,
    val searchBoxEasing: CubicBezierEasing,
    val shouldRequestFocus: Boolean,
    val buttonDelay: Long
)
