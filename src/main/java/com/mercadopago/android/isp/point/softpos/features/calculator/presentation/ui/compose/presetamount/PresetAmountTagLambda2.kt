/*
 * Restarts PresetAmountTag with the exact arguments it was first called with, including its
 * changed and default flags, so the tag can be redrawn on its own.
 */
package com.mercadopago.android.isp.point.softpos.features.calculator.presentation.ui.compose.presetamount

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.quanerex.android.andes.components.commons.country.Country
import com.quanerex.android.andes.components.commons.currency.Currency
import java.math.BigDecimal

// Recomposes PresetAmountTag with the captured arguments.
internal class PresetAmountTagLambda2(
    private val amount: BigDecimal,
    private val currency: Currency,
    private val country: Country,
    private val isChecked: Boolean,
    private val showDecimals: Boolean,
    private val onCheckedChange: (Boolean) -> Unit,
    private val changed: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedFlags: Int) {
        // The incoming changedFlags are ignored. The stored flags get their lowest bit set and
        // pass through updateChangedFlags before the call.
        PresetAmountTag(amount, currency, country, isChecked, showDecimals, onCheckedChange, composer, updateChangedFlags(changed or 1), default)
    }
}
