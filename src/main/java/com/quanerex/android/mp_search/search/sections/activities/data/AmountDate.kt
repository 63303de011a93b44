/*
 * Pairs a nested Amount with a dateTime string; both are nullable and default to null.
 */
package com.quanerex.android.mp_search.search.sections.activities.data

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class AmountDate(
    val amount: Amount? = null,
    val dateTime: String? = null
) : Serializable
