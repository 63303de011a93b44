/*
 * Holds the content of one collapsable footer item: a title, description, RowPill, style, discount
 * and secondary money amount, each nullable, so any subset may be present.
 */
package com.quanerex.android.discounts.payers.summary.domain.model.footer

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.discounts.payers.summary.domain.model.row.RowPill

@Model
data class CollapsableItemContentFooter(
    val title: CollapsableTitleContentFooter?,
    val description: CollapsableDescriptionContentFooter?,
    val pill: RowPill?,
    val style: CollapsableTextStyleFooter?,
    val discount: SummaryItemRowDiscount?,
    val secondaryMoneyAmount: SecondaryMoneyAmount?
)
