package com.quanerex.android.cash_rails.cashout.tecban.data.remote.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * API model for the buttons
 */
@Keep
@Model
data class ButtonsApiModel(
    val primary: ButtonApiModel?
)
