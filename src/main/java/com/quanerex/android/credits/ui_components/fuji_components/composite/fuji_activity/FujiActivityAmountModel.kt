package com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_activity

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Data class representing the monetary amount information for Fuji activity.
 * Holds the amount together with its currency, country, sign, status and decimal display flag.
 */
@Model
data class FujiActivityAmountModel(
    val amount: String,
    val currency: String,
    val country: String,
    val sign: String? = null,
    val status: String? = null,
    val showZerosDecimals: Boolean? = false
) : Serializable
