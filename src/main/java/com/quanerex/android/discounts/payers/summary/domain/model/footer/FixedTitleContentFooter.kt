/*
 * Pairs nullable title text with an optional FixedTextStyleFooter style.
 */
package com.quanerex.android.discounts.payers.summary.domain.model.footer

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class FixedTitleContentFooter(
    val text: String?,
    val style: FixedTextStyleFooter?
)
