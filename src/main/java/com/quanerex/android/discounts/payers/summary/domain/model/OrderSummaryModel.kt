/*
 * Describes an order summary: a required title, custom row and footer, plus optional rows,
 * message, tracking and headband banner.
 */
package com.quanerex.android.discounts.payers.summary.domain.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.discounts.payers.commons.domain.Tracking
import com.quanerex.android.discounts.payers.home.domain.models.items.headband_banner.HeadbandBannerItem
import com.quanerex.android.discounts.payers.summary.domain.model.customRow.CustomRow
import com.quanerex.android.discounts.payers.summary.domain.model.footer.Footer
import com.quanerex.android.discounts.payers.summary.domain.model.message.Message
import com.quanerex.android.discounts.payers.summary.domain.model.row.Row

/**
 * Only headbandBanner has a default, so it may be left out; every other parameter must be passed,
 * even when it is null.
 */
@Model
data class OrderSummaryModel (
    val title: String,
    val rows: List<Row>?,
    val customRow: CustomRow,
    val footer: Footer,
    val message: Message?,
    val tracking: Tracking?,
    val headbandBanner: HeadbandBannerItem? = null
)
