/*
 * Describes one button through its text, deeplink, accessibility text, hierarchy and size, all
 * kept as raw strings, plus its tracking data; every field is nullable.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.insitu

import androidx.annotation.Keep
import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class ButtonApiModel(
    val text: String?,
    val deeplink: String?,
    val accessibilityText: String?,
    val hierarchy: String?,
    val size: String?,
    val tracks: TrackApiModel?
)
