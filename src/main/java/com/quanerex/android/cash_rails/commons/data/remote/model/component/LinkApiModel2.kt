/*
 * Remote link holding a deeplink, start and end indices and tracking data, all nullable.
 */
package com.quanerex.android.cash_rails.commons.data.remote.model.component

import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel

data class LinkApiModel(
    val deeplink: String?,
    val startIndex: Int?,
    val endIndex: Int?,
    val tracks: TrackApiModel?
)
