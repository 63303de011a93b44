/*
 * Holds whether to show a currency image and the list of currency options, both optional, with
 * value equality over the two.
 */
package com.quanerex.android.instore.models.openamount

import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model

@StabilityInferred(parameters = 0)
@Model
class ISCurrencySelector(
    val showCurrencyImageSource: Boolean? = null,
    val currencySelectorOptions: List<ISCurrencySelectorOption>? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ISCurrencySelector) return false

        // null, false and true are three distinct states here, so a selector with the flag unset
        // is not equal to one with it false.
        if (showCurrencyImageSource != other.showCurrencyImageSource) return false
        if (currencySelectorOptions != other.currencySelectorOptions) return false

        return true
    }

    override fun hashCode(): Int {
        // An unset flag adds 0, while Boolean.hashCode gives 1237 for false and 1231 for true.
        var result = showCurrencyImageSource?.hashCode() ?: 0
        result = 31 * result + (currencySelectorOptions?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ISCurrencySelector(showCurrencyImageSource=$showCurrencyImageSource, currencySelectorOptions=$currencySelectorOptions)"
    }
}
