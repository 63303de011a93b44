/*
 * Holds three nullable TrackApiModel values for view, dismiss and timeOut, with @Keep preserving
 * the class and its members through shrinking.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.insitu

import androidx.annotation.Keep
import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class TracksApiModel(
    val view: TrackApiModel?,
    val dismiss: TrackApiModel?,
    val timeOut: TrackApiModel?,
)
