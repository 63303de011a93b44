/*
 * Pairs a deeplink and tracking data with start and end indices; both indices may be null and
 * nothing here orders them.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.insitu

import androidx.annotation.Keep
import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
internal data class LinkApiModel(
    val deeplink: String?,
    val tracks: TrackApiModel?,
    val startIndex: Int?,
    val endIndex: Int?
)
