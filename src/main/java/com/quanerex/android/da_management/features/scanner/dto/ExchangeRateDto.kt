/*
 * Holds an exchange rate's label and icon, both nullable, as a kept serialization model.
 */
package com.quanerex.android.da_management.features.scanner.dto

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ExchangeRateDto(
    val label: ExchangeRateLabelDto?,
    val icon: ExchangeRateIconDto?
)
