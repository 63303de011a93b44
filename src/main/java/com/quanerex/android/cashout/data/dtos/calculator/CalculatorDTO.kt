package com.quanerex.android.cashout.data.dtos.calculator

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * CalculatorDTO data model.
 */
@Keep
@Model
data class CalculatorDTO(
    val status: String?,
    val components: ComponentsDTO?,
    val model: ModelDTO?
)
