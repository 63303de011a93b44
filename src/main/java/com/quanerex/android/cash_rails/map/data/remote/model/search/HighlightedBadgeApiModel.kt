/*
 * Holds a highlighted badge's look and content as nullable strings, with its own text for
 * accessibility services.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.search

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class HighlightedBadgeApiModel(
    val hierarchy: String?,
    val type: String?,
    val size: String?,
    val icon: String?,
    val text: String?,
    val accessibilityText: String?
)
