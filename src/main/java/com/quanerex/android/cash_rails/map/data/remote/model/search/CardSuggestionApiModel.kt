/*
 * Holds one card suggestion from a remote search response: display text, style, deeplink, side
 * content and tracking data. Every field is nullable, so callers must handle missing values.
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
data class CardSuggestionApiModel(
    val style: String?,
    val title: String?,
    val description: String?,
    val deeplink: String?,
    val leftContent: String?,
    val rightIcon: String?,
    val track: TrackApiModel?
)
