/*
 * Text style for collapsable footer parts; unlike CustomRowTextStyle, even textColor may be null.
 */
package com.quanerex.android.discounts.payers.summary.domain.model.footer

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class CollapsableTextStyleFooter(
    val textColor: String?,
    val backgroundColor: String?,
    val alpha: Double?
)
