/*
 * Pairs a locale string with a count of decimal places, which is 2 when the caller omits it.
 */
package com.quanerex.android.credits.ui_components.components.models.others

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
data class Currency(
    val locale: String,
    val decimalPlaces: Int = 2,
) : Serializable
