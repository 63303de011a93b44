/*
 * Describes the filter bar: a button, tracking data and tag options that reuse the bottom sheet's
 * option model; unlike its sibling models, none of its properties is nullable.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.dynamicconfig

import androidx.annotation.Keep
import com.quanerex.android.cash_rails.commons.data.remote.model.ButtonApiModel
import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class FilterBarApiModel(
    val button: ButtonApiModel,
    val tracks: TrackApiModel,
    val tags: List<FilterOptionApiModel>
)
