/*
 * Serializable price model pairing a numeric value and originalPrice with currencyId; the four
 * display strings are optional and default to null.
 */
package com.quanerex.android.rcm.recommendations.model.dto

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class PriceData(
    val value: Double?,
    val originalPrice: Double?,
    val currencyId: String?,
    val size: String? = null,
    val decimalStyle: String? = null,
    val originalPriceSize: String? = null,
    val suffix: String? = null
) : Serializable
