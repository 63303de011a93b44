package com.quanerex.android.cash_rails.commons.data.remote.model.component

/**
 * All three style values are nullable strings and are stored without parsing.
 */
data class TypographyApiModel2(
    val color: String?,
    val weight: String?,
    val size: String?
) {
    // Reports the API model name rather than the class name.
    override fun toString(): String =
        "TypographyApiModel(color=$color, weight=$weight, size=$size)"
}
