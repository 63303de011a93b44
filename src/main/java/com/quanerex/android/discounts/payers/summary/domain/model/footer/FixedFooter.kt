/*
 * Holds a footer's type, an id that may be null, and its fixed item content.
 */
package com.quanerex.android.discounts.payers.summary.domain.model.footer

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class FixedFooter(val type: String, val id: String?, val content: FixedItemContentFooter)
