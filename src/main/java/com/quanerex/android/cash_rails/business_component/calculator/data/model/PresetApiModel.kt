/*
 * Serialized preset choice; PresetMapper defaults a missing title to empty and value to 0, and
 * always maps track.
 */
package com.quanerex.android.cash_rails.business_component.calculator.data.model

import androidx.annotation.Keep
import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class PresetApiModel(
    val title: String?,
    val value: Int?,
    val track: TrackApiModel,
)
