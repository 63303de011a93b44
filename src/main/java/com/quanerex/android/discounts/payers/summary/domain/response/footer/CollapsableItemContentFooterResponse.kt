/*
 * Holds the content of one collapsable footer item: title, description, pill, style, discount and
 * secondary money amount. Every part is nullable, so a consumer must cope with any of them, or all
 * of them, being absent.
 */
package com.quanerex.android.discounts.payers.summary.domain.response.footer

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.discounts.payers.summary.domain.response.row.RowPillResponse

@Model
data class CollapsableItemContentFooterResponse(
    val title: CollapsableTitleContentFooterResponse?,
    val description: CollapsableDescriptionContentFooterResponse?,
    val pill: RowPillResponse?,
    val style: CollapsableTextStyleFooterResponse?,
    val discount: SummaryItemRowDiscountResponse?,
    val secondaryMoneyAmount: SecondaryMoneyAmountResponse?
)
