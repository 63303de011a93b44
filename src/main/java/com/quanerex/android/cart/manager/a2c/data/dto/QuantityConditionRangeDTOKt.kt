/*
 * Turns a nullable quantity range DTO into an IntRange, using DEFAULT_RANGE for a null DTO or for
 * either missing bound.
 */
package com.quanerex.android.cart.manager.a2c.data.dto

import com.quanerex.android.cart.manager.a2c.domain.common.DEFAULT_RANGE

import kotlin.ranges.IntRange

fun QuantityConditionRangeDTO?.toVisibleRange(): IntRange {
    if (this == null) {
        return DEFAULT_RANGE
    }

    return IntRange(min ?: DEFAULT_RANGE.min(), max ?: DEFAULT_RANGE.max())
}
