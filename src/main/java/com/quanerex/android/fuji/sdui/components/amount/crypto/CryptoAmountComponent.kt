/*
 * Renders a server-driven crypto amount as a Compose component that kotlinx.serialization builds
 * under the "crypto_amount" type tag. Render checks which kind of params it holds and passes them
 * to one of two private composables. Each composable turns the params fields into arguments for an
 * Andes money-amount widget, using the shared to* converters for size, type, decimal style, theme
 * and bold.
 */
package com.quanerex.android.fuji.sdui.components.amount.crypto

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.moneyamount.CustomMoneyAmount
import com.quanerex.android.andes.components.moneyamount.MoneyAmount
import com.quanerex.android.fuji.sdui.components.amount.toMoneyAmountBold
import com.quanerex.android.fuji.sdui.components.amount.toMoneyAmountDecimalStyle
import com.quanerex.android.fuji.sdui.components.amount.toMoneyAmountSize
import com.quanerex.android.fuji.sdui.components.amount.toMoneyAmountTheme
import com.quanerex.android.fuji.sdui.components.amount.toMoneyAmountType
import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType
import kotlinx.serialization.Serializable

@Serializable
@FujiSDUIComponentType("crypto_amount")
data class CryptoAmountComponent(
    override val id: String,
    override val params: CryptoParams,
    override val commonParams: FujiCommonParams
) : FujiSDUIComponent<CryptoParams> {
    @Composable
    override fun Render(modifier: Modifier) {
        // Binding params to a local lets each branch smart-cast it to its subtype. A text-params
        // value goes to the standard MoneyAmount, and a custom-params value goes to
        // CustomMoneyAmount.
        when (val params = params) {
            is CryptoParams.CryptoTextParams -> RenderCrypto(params, modifier)
            is CryptoParams.CryptoCustomParams -> RenderCustomCrypto(params, modifier)
        }
    }

    @Composable
    private fun RenderCrypto(params: CryptoParams.CryptoTextParams, modifier: Modifier) {
        // Arguments are passed by position, so their order must follow MoneyAmount's parameter
        // list. The currency code goes through CryptoCurrencyMapper, and countryState is read
        // through its value at composition time.
        MoneyAmount(
            params.amount,
            modifier,
            CryptoCurrencyMapper.toAndesCurrency(params.currencyCode),
            params.countryState.value,
            toMoneyAmountSize(params.size),
            toMoneyAmountType(params.type),
            toMoneyAmountDecimalStyle(params.decimalStyle),
            toMoneyAmountTheme(params.theme),
            params.includeDecimalZeros,
            params.addHandlerDecimalSeparator,
            params.animatable,
            toMoneyAmountBold(params.bold),
            params.isEnabled,
            null,
        )
    }

    @Composable
    private fun RenderCustomCrypto(params: CryptoParams.CryptoCustomParams, modifier: Modifier) {
        val amount = params.amount
        val currency = params.currency
        val customSymbol = params.customSymbol
        val moneyViewLayoutPosition = params.layoutPosition
        val includeDecimalZeros = params.includeDecimalZeros
        val amountTextFont = toMoneyAmountBold(params.bold)
        // Arguments are passed by position here as well. Missing thousands and decimal separators
        // fall back to '#', and a missing prefix or suffix falls back to an empty string, while
        // label, font, colour, container size and symbol position go through unchanged.
        CustomMoneyAmount(
            amount,
            currency,
            modifier,
            customSymbol.thousandsSeparator ?: '#',
            customSymbol.decimalsSeparator ?: '#',
            customSymbol.prefix ?: "",
            customSymbol.suffix ?: "",
            customSymbol.label,
            toMoneyAmountSize(params.size),
            toMoneyAmountType(params.type),
            toMoneyAmountDecimalStyle(params.decimalStyle),
            toMoneyAmountTheme(params.theme),
            params.addHandlerDecimalSeparator,
            moneyViewLayoutPosition,
            includeDecimalZeros,
            amountTextFont,
            customSymbol.font,
            customSymbol.prefixSuffixColor,
            customSymbol.containerSize,
            customSymbol.symbolPosition,
        )
    }
}
