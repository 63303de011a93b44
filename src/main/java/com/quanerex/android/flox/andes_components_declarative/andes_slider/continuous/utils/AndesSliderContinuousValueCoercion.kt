package com.quanerex.android.flox.andes_components_declarative.andes_slider.continuous.utils

import kotlin.ranges.ClosedFloatingPointRange

/**
 * Helper to coerce a value to the range, falling back to the range start when there is no value.
 */
internal fun coerceValue(value: Float?, range: ClosedFloatingPointRange<Float>) =
    value?.coerceIn(range.start, range.endInclusive) ?: range.start
