/*
 * One entry of LabelApiModel.links: a deeplink, start and end indices, and a TrackApiModel, all
 * nullable.
 */
package com.quanerex.android.cash_rails.commons.data.remote.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class LinkApiModel(
    val deeplink: String?,
    val startIndex: Int?,
    val endIndex: Int?,
    val tracks: TrackApiModel?
)
