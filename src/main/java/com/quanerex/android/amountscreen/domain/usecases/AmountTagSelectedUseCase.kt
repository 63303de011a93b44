package com.quanerex.android.amountscreen.domain.usecases

import com.quanerex.android.amountscreen.model.body.amountfield.AmountFieldInput
import com.quanerex.android.andesui.amountfield.entrymode.AndesAmountFieldEntryMode
import java.math.BigDecimal
import java.math.BigInteger

/**
 * How many decimals a chosen preset amount is shown with: the field's decimals in decimal entry
 * mode or when the value has a fractional part ("12.50"), none for a whole value ("100.00", "0.00").
 * Without an amount field, none.
 */
class AmountTagSelectedUseCase {

    operator fun invoke(value: BigDecimal, input: AmountFieldInput?): Int {
        if (input == null) return 0
        if (input.entryMode == AndesAmountFieldEntryMode.DECIMAL) return input.numberOfDecimals
        val normalized = if (value.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else value.stripTrailingZeros()
        return if (normalized.scale() > 0) input.numberOfDecimals else 0
    }
}
