/*
 * Price details; every field is nullable and defaults to null, so each may be absent
 * independently.
 */
package com.quanerex.android.cpg.model.dto.carousel.item

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class PriceDTO(
    val currency: String? = null,
    val currencySymbol: String? = null,
    val amount: Double? = null,
    val discount: Int? = null,
    val originalPrice: Double? = null
) : Serializable
