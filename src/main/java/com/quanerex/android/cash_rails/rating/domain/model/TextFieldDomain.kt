/*
 * Immutable domain model that pairs a text field's label with its maximum character count.
 */
package com.quanerex.android.cash_rails.rating.domain.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class TextFieldDomain(
    val label: String,
    val maxCount: Int
)
