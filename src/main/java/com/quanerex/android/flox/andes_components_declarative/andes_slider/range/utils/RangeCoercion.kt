package com.quanerex.android.flox.andes_components_declarative.andes_slider.range.utils

import kotlin.ranges.ClosedFloatingPointRange

// A missing value falls back to the start of the range without being coerced.
fun Float?.coerceToRange(range: ClosedFloatingPointRange<Float>): Float {
    // Example: with 0f..10f, 12f becomes 10f and -3f becomes 0f.
    return this?.coerceIn(range.start, range.endInclusive) ?: range.start
}
