/*
 * Pairs a button id with an amount and whether that amount passed validation.
 */
package com.quanerex.android.instore.amountselection.models

import java.math.BigDecimal

data class AmountValidationData(
    val buttonId: String,
    val amount: BigDecimal,
    val isValid: Boolean
)
