/*
 * Describes an exchange rate icon by name, size, hierarchy and color, each a nullable string.
 */
package com.quanerex.android.da_management.features.scanner.dto

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ExchangeRateIconDto(
    val name: String?,
    val size: String?,
    val hierarchy: String?,
    val color: String?
)
