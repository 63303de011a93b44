/*
 * Carries only optional tracking data for a swipe action and has no other fields.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.staticconfig

import androidx.annotation.Keep
import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class SwipeActionApiModel(
    val tracks: TrackApiModel?
)
