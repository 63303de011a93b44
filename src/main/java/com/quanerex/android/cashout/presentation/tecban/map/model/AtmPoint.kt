/*
 * Holds one map location's coordinates, title, description and address as immutable values.
 */
package com.quanerex.android.cashout.presentation.tecban.map.model

import androidx.annotation.Keep

@Keep
data class AtmPoint(
    val lat: Double,
    val long: Double,
    val title: String,
    val description: String,
    val address: String
)
