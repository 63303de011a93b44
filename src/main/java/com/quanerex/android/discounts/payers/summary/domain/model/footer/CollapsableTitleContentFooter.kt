/*
 * A collapsable footer title: required text with an optional CollapsableTextStyleFooter.
 */
package com.quanerex.android.discounts.payers.summary.domain.model.footer

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class CollapsableTitleContentFooter(
    val text: String,
    val style: CollapsableTextStyleFooter?
)
