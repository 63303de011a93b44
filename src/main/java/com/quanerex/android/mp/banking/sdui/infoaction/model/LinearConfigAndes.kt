package com.quanerex.android.mp.banking.sdui.infoaction.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Every field defaults to null, so omitted keys give null; normalizedValue also returns null when
 * value is null.
 */
@Model
data class LinearConfigAndes(
    val value: Float? = null,
    val color: String? = null,
    val backgroundType: String? = null,
    val label: String? = null,
    val counter: String? = null,
    val size: String? = null
) {
    // Si el valor es exactamente 1.0f, se devuelve 1.05f; en otro caso, el valor tal cual
    val normalizedValue: Float?
        get() = if (value == 1.0f) 1.05f else value
}
