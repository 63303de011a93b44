/*
 * Turns the select-currency feature data into a Loaded effect for the view model. Texts are built
 * from CurrencyFormatter output plus the raw currency codes, while the same codes are resolved to
 * AndesMoneyAmountCurrency values for the amount fields. No state is kept, so buildLoadedState can
 * be called any number of times.
 */
package com.mercadopago.selling.payment.actions.plugin.selectcurrency.presentation

import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.mercadopago.selling.data.domain.model.unifiedpaymentv2.model.SelectCurrencyFeatureData
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter
import java.math.BigDecimal
import java.util.Locale

internal class SelectCurrencyStateMapper(
    private val currencyFormatter: CurrencyFormatter
) {

    fun buildLoadedState(input: SelectCurrencyFeatureData): Loaded {
        // The rate is formatted with max = 4 and the markup with min = 0; the base amount is
        // always BigDecimal.ONE, so the text reads as one unit of the source currency.
        val formattedRate = currencyFormatter.format(value = input.rate, max = 4)
        val formattedBaseAmount = currencyFormatter.format(value = BigDecimal.ONE)
        val formattedMarkup = currencyFormatter.format(value = input.markup, min = 0)

        val currency = input.currency.currency
        val exchangeCurrency = input.exchangeCurrency.currency
        // With codes USD and MXN this gives "<one> USD = <rate> MXN", using the raw codes rather
        // than the resolved enum values.
        val conversionText = "$formattedBaseAmount $currency = $formattedRate $exchangeCurrency"
        val markupPercentage = "$formattedMarkup%"

        // Unknown currency codes fall back to MXN.
        val currencyUnit = try {
            AndesMoneyAmountCurrency.getCurrency(currency)
        } catch (ex: IllegalArgumentException) {
            AndesMoneyAmountCurrency.MXN
        }
        val currencyAmount = input.currency.amount.toDouble()

        val exchangeCurrencyUnit = try {
            AndesMoneyAmountCurrency.getCurrency(exchangeCurrency)
        } catch (ex: IllegalArgumentException) {
            AndesMoneyAmountCurrency.MXN
        }
        // This Double feeds the amount field, while exchangeCurrencyFormatted below formats the
        // original amount value instead.
        val exchangeCurrencyAmount = input.exchangeCurrency.amount.toDouble()
        // Lowercasing with Locale.ROOT keeps the key independent of the device locale, so MXN
        // always yields mp_sf_thumbnail_currency_mxn.
        val exchangeCurrencyThumbnail =
            (PAYMENT_ACTIONS_MP_SF_THUMBNAIL_CURRENCY_PREFIX +
                    exchangeCurrency.lowercase(Locale.ROOT))
        val exchangeCurrencyFormatted =
            "$exchangeCurrency ${currencyFormatter.format(
                input.exchangeCurrency.amount)}"

        return Loaded(
            conversionText = conversionText,
            markupPercentage = markupPercentage,
            currency = currencyUnit,
            currencyAmount = currencyAmount,
            exchangeCurrency = exchangeCurrencyUnit,
            exchangeCurrencyAmount = exchangeCurrencyAmount,
            exchangeCurrencyThumbnail = exchangeCurrencyThumbnail,
            exchangeCurrencyFormatted = exchangeCurrencyFormatted
        )
    }

    companion object {
        private const val PAYMENT_ACTIONS_MP_SF_THUMBNAIL_CURRENCY_PREFIX = "mp_sf_thumbnail_currency_"
    }
}
