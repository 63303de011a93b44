/*
 * Enumerates validation kinds, each paired with a short string code in value.
 */
package com.quanerex.android.cash_rails.business_component.calculator.domain.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
enum class ValidationTypeDomain(val value: String) {

    MIN_AMOUNT(value = "min"),
    MAX_AMOUNT(value = "max"),
    EMPTY_AMOUNT(value = "empty"),
    /**
     * Only this code contains an underscore: multiples_of.
     */
    MULTIPLES_OF_AMOUNT(value = "multiples_of"),
    RANGE(value = "range")
}
