/*
 * Describes one cross-sell row: an icon resource name loaded remotely, a title, an optional badge,
 * a chevron icon name, and the button passed on click.
 */
package com.quanerex.android.cash_rails.business_component.bottom_sheet.model

import com.quanerex.android.cash_rails.business_component.feedback.presentation.model.FeedbackBadgeAttrs
import com.quanerex.android.cash_rails.feedback.model.FeedbackButton

data class ItemCrossSellAttrs(
    val iconAttrs: String?,
    val titleAttrs: String?,
    val badgeAttrs: FeedbackBadgeAttrs?,
    val chevron: String?,
    val buttonAttrs: FeedbackButton?,
)
