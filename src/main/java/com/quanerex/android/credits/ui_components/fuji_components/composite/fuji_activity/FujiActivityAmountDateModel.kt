package com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_activity

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Data class representing the amount and date information for Fuji activity.
 * This model contains both the monetary amount and the associated date/time.
 */
@Model
data class FujiActivityAmountDateModel(
    val amount: FujiActivityAmountModel,
    val dateTime: String? = null
) : Serializable
