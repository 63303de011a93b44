/*
 * Draws the body of one preset amount tag. The captured BigDecimal is turned into a plain string
 * and shown through the money amount component in its default style, with the captured currency,
 * country and decimal visibility passed through unchanged.
 */
package com.mercadopago.android.isp.point.softpos.features.calculator.presentation.ui.compose.presetamount

import androidx.compose.runtime.Composer
import com.quanerex.android.andes.components.commons.country.Country
import com.quanerex.android.andes.components.commons.currency.Currency
import com.quanerex.android.andes.components.moneyamount.MoneyAmountComposables
import com.quanerex.android.andes.components.moneyamount.MoneyAmountStyle
import java.math.BigDecimal

// Content of a preset amount tag: the amount rendered as a money amount.
internal class PresetAmountTagLambda1(
    private val amount: BigDecimal,
    private val currency: Currency,
    private val country: Country,
    private val showDecimals: Boolean,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The whole body is skipped when the flags report no change and the composer allows
        // skipping.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // toPlainString avoids exponent notation, so an amount held as 1E+3 reaches the component
        // as 1000.
        val strToPlainString = amount.toPlainString()
        val moneyAmountStyle = MoneyAmountStyle.presets.defaultStyle(composer)
        MoneyAmountComposables.moneyAmount(strToPlainString, null, currency, country, null, moneyAmountStyle, null, 0, null, false, false, false, null, null, false, showDecimals, null, false, composer, 0, 12607488, 81746)
    }
}
