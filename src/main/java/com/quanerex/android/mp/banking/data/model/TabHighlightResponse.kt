/*
 * Pairs a badge style with dismissal ids for a tab highlight; either may be null.
 */
package com.quanerex.android.mp.banking.data.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.network.data.model.BadgeStyleResponse

@Model
data class TabHighlightResponse(
    val style: BadgeStyleResponse? = null,
    val dismiss: TabHighlightDismissResponse? = null
)
