package com.quanerex.android.cashout.data.dtos.calculator

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * This data class represents the input calculator DTO.
 * @param defaultMessage The default message.
 * @param balance The balance.
 * @param currencySymbol The currency symbol.
 * @param validations List of validations.
 * @see ValidationDTO
 */
@Keep
@Model
data class InputCalculatorDTO(
    val defaultMessage: String?,
    val balance: String?,
    val currencySymbol: String?,
    val validations: List<ValidationDTO>?,
)
