/*
 * Carries amount, currency, country, sign and status as strings plus a showZerosDecimals flag;
 * every field is nullable and defaults to null.
 */
package com.quanerex.android.mp_search.search.sections.activities.data

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Amount(
    val amount: String? = null,
    val currency: String? = null,
    val country: String? = null,
    val sign: String? = null,
    val status: String? = null,
    val showZerosDecimals: Boolean? = null
) : Serializable
