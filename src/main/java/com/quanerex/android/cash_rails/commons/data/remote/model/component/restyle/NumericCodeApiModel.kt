package com.quanerex.android.cash_rails.commons.data.remote.model.component.restyle

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Represents the restyle numeric code model.
 */
@Keep
@Model
data class NumericCodeApiModel(
    val text: String?,
    val accessibilityText: String?
)
