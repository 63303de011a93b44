/*
 * Pairs exchange rate display text with its accessibility text; either may be null.
 */
package com.quanerex.android.da_management.features.scanner.dto

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ExchangeRateLabelDto(
    val text: String?,
    val accessibilityText: String?
)
