/*
 * Keeps color, weight and size as nullable strings rather than typed values.
 */
package com.quanerex.android.cash_rails.commons.domain.model.component

data class TypographyDomain(
    val color: String?,
    val weight: String?,
    val size: String?
)
