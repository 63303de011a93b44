package com.quanerex.android.mp.banking.sdui.infoactionsimple.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Every field defaults to null; when value is null, getNormalizedValue also returns null.
 */
@Model
data class ProgressConfig(
    val value: Float? = null,
    val size: String? = null,
    val color: String? = null,
    val label: String? = null,
    val counter: String? = null,
    val backgroundType: String? = null,
) {
    // A value of exactly 1 is returned as 1.05; any other value is returned unchanged.
    fun getNormalizedValue(): Float? = if (value == 1f) 1.05f else value
}
