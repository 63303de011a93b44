/*
 * Groups the toolbar, header and content sections with optional tracking data.
 */
package com.quanerex.android.cash_rails.cashin.cashback.domain.model

import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain

data class ComponentsDomain(
    val toolbar: ToolbarDomain,
    val header: HeaderDomain2,
    val content: ContentDomain,
    val track: TrackDomain?
)
