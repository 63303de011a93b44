/*
 * Pairs an optional Description with an optional icon string, and both default to null.
 */
package com.quanerex.android.mp_search.search.sections.activities.data

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
data class PaymentMethod(
    val description: Description? = null,
    val icon: String? = null
) : Serializable
