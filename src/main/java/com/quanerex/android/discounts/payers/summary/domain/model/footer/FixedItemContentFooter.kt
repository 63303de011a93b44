/*
 * Carries one fixed footer item as a nullable title, nullable description and nullable deeplink
 * string.
 */
package com.quanerex.android.discounts.payers.summary.domain.model.footer

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class FixedItemContentFooter(
    val title: FixedTitleContentFooter?,
    val description: FixedDescriptionContentFooter?,
    val deeplink: String?
)
