/*
 * Groups tracking data with a list of details; a null list is distinct from an empty one.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.insitu

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class ComponentsApiModel(
    val tracks: TracksApiModel?,
    val details: List<DetailApiModel>?
)
