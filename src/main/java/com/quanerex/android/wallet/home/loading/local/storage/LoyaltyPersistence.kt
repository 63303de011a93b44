/*
 * Holds loyalty display data: the numeric level, its colour, the fill and empty values, and a
 * percentage kept as a string.
 */
package com.quanerex.android.wallet.home.loading.local.storage

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class LoyaltyPersistence(
    val level: Int?,
    val colorLevel: String?,
    val fill: String?,
    val empty: String?,
    val percentageLevel: String?
)
