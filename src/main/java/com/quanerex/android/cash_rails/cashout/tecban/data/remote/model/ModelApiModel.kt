package com.quanerex.android.cash_rails.cashout.tecban.data.remote.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * API model for the model
 */
@Keep
@Model
data class ModelApiModel(
    val token: String?,
    val capStatus: String?,
    val deeplink: String?,
    val requestToken: String?,
    val reauthOperationId: String?,
    val validationCostRegex: String?
)
