/*
 * Carries footer text styling, with colors and size kept as raw strings and alpha as a Double, all
 * nullable.
 */
package com.quanerex.android.discounts.payers.summary.domain.model.footer

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class FixedTextStyleFooter(
    val textColor: String?,
    val backgroundColor: String?,
    val alpha: Double?,
    val size: String?
)
