package com.quanerex.android.mp.banking.sdui.infoactionsimple.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Same fields as ProgressConfig in a different order, so positional arguments and componentN
 * differ.
 */
@Model
data class ProgressConfigAndes(
    val value: Float? = null,
    val size: String? = null,
    val color: String? = null,
    val backgroundType: String? = null,
    val label: String? = null,
    val counter: String? = null
) {
    // A value of exactly 1 is returned as 1.05; any other value is returned unchanged.
    fun getNormalizedValue(): Float? = if (value == 1f) 1.05f else value
}
