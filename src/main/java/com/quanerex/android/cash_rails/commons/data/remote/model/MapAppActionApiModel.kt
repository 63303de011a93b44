/*
 * Carries an item's action: deeplink, bottom-sheet text, behavior and tracking data, all nullable,
 * so readers must handle absent values.
 */
package com.quanerex.android.cash_rails.commons.data.remote.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class MapAppActionApiModel(
    val deeplink: String?,
    val nativeBottomSheetText: String?,
    val behavior: String?,
    val track: TrackApiModel?
)
