/*
 * Holds an optional amount range, the button it targets and an optional message; every field has a
 * default, and the button defaults to PRIMARY.
 */
package com.quanerex.android.amountscreen.integration.model.configuration

import java.math.BigDecimal

data class DifferenceValidation(
    val minAmount: BigDecimal? = null,
    val maxAmount: BigDecimal? = null,
    val buttonTarget: ButtonTarget = ButtonTarget.PRIMARY,
    val errorMessage: String? = null
) {
    enum class ButtonTarget {
        PRIMARY, SECONDARY, BOTH
    }
}
