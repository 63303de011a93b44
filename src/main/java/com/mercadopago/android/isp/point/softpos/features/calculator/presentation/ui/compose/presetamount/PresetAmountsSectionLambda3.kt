/*
 * Restarts PresetAmountsSection with all of its captured arguments, field for field the same as
 * PresetAmountsSectionLambda1, so the section can be recomposed on its own.
 */
package com.mercadopago.android.isp.point.softpos.features.calculator.presentation.ui.compose.presetamount

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.commons.country.Country
import com.quanerex.android.andes.components.commons.currency.Currency
import com.mercadopago.android.isp.point.softpos.commons.domain.model.PresetAmount
import java.math.BigDecimal

// Recomposes PresetAmountsSection with the captured arguments.
internal class PresetAmountsSectionLambda3(
    private val numericAmount: BigDecimal,
    private val presetAmounts: List<PresetAmount>,
    private val currency: Currency,
    private val country: Country,
    private val presetAmountClick: (BigDecimal, Boolean, Int, String) -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedFlags: Int) {
        // changedFlags goes unused. PresetAmountsSection receives the stored flags, with the
        // lowest bit forced and updated by updateChangedFlags, together with the unchanged default
        // mask.
        PresetAmountsSection(numericAmount, presetAmounts, currency, country, presetAmountClick, modifier, composer, updateChangedFlags(changed or 1), default)
    }
}
