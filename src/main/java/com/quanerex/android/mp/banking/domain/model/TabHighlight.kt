/*
 * Tab highlight that pairs a badge style with dismiss identifiers; both parts are optional.
 */
package com.quanerex.android.mp.banking.domain.model

import com.quanerex.android.mp.network.data.model.BadgeStyleResponse

data class TabHighlight(
    val style: BadgeStyleResponse? = null,
    val dismiss: TabHighlightDismiss? = null
)
