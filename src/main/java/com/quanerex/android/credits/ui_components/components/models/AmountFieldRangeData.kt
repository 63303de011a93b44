/*
 * Holds an amount field's allowed range with optional callbacks for in-range and out-of-range
 * events.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * With the defaults, min and max are both 0.0, a zero-width range.
 */
@Model
data class AmountFieldRangeData(
    val minValue: Double = 0.0,
    val maxValue: Double = 0.0,
    val rangeEvent: (() -> Unit)? = null,
    val outOfRangeEvent: (() -> Unit)? = null
) : Serializable
