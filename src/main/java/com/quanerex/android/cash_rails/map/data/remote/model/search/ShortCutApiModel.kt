/*
 * Carries one shortcut from a remote search response, and every field is nullable.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.search

import androidx.annotation.Keep
import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
@Model
data class ShortCutApiModel(
    val icon: String?,
    val target: String?,
    val text: String?,
    val track: TrackApiModel?,
    val accessibilityText: String?
)
