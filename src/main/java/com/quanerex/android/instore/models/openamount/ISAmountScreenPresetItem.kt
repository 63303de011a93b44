/*
 * Pairs a display text with a BigDecimal value for one preset choice and compares them by both;
 * neither may be null, so hashCode needs no null fallback.
 */
package com.quanerex.android.instore.models.openamount

import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model
import java.math.BigDecimal

@StabilityInferred(parameters = 0)
@Model
class ISAmountScreenPresetItem(
    val text: String,
    val value: BigDecimal
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ISAmountScreenPresetItem) return false

        if (text != other.text) return false
        // Scale counts here: with the same text, a value of 5 and a value of 5.00 are unequal and
        // usually hash differently.
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "ISAmountScreenPresetItem(text=$text, value=$value)"
    }
}
