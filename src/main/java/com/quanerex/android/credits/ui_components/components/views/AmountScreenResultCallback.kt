package com.quanerex.android.credits.ui_components.components.views

import com.quanerex.android.amountscreen.integration.AmountScreenResult
import java.math.BigDecimal

/**
 * Callback invoked with the result of the amount screen.
 *
 * @param onContinueCallback Base callback that receives the amount as `BigDecimal` and as the original string.
 */
internal class AmountScreenResultCallback(
    private val onContinueCallback: ((BigDecimal, String) -> Unit)?,
) : (AmountScreenResult) -> Unit {

    override fun invoke(result: AmountScreenResult) {
        // toBigDecimal throws NumberFormatException if the string is not a valid decimal; the raw
        // string is passed along unchanged.
        onContinueCallback?.invoke(result.amount.toBigDecimal(), result.amount)
    }

}
