/*
 * Renders a server-driven amount of crypto currency by picking one of two parameter shapes and
 * handing each to FujiCryptoAmount with the caller's modifier. Default params give a single amount
 * plus wrapped options, each unwrapped through .value. Custom params give the number already split
 * into integer and decimal parts, with explicit separators, currency symbol and names.
 */
package com.quanerex.android.mp3.sdui.components.amount.crypto

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.components.amount.crypto.FujiCryptoAmount
import com.quanerex.android.mp3.components.amount.crypto.FujiCryptoAmountProperties
import com.quanerex.android.mp3.components.amount.crypto.FujiCustomCryptoAmountProperties
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType

/**
 * The annotation ties this class to the "crypto_amount" type string.
 */
@FujiSDUIType("crypto_amount")
internal class CryptoAmountComponent : FujiSDUIComponent<CryptoAmountParams> {
    @Composable
    override fun Render(
        params: CryptoAmountParams,
        modifier: Modifier,
    ) {
        // The when is an expression with no else branch, so the compiler requires these two
        // subtypes to cover every CryptoAmountParams. A new subtype needs its own branch here. The
        // custom branch passes no showIcon or country.
        return when (params) {
            is CryptoAmountParamsDefault -> FujiCryptoAmount(
                properties = FujiCryptoAmountProperties(
                    amount = params.amount,
                    showIcon = params.showIcon,
                    currency = params.currency.value,
                    country = params.country.value,
                    size = params.size.value,
                    sign = params.sign.value,
                    status = params.status.value,
                ),
                modifier = modifier,
            )
            is CryptoAmountParamsCustom -> FujiCryptoAmount(
                properties = FujiCustomCryptoAmountProperties(
                    integer = params.integer,
                    decimal = params.decimal,
                    decimalSeparator = params.decimalSeparator,
                    thousandSeparator = params.thousandSeparator,
                    currencyIso = params.currencyIso,
                    currencySymbol = params.currencySymbol,
                    maxDecimals = params.maxDecimals,
                    sign = params.sign.value,
                    size = params.size.value,
                    currencyName = params.currencyName,
                    currencyPluralName = params.currencyPluralName,
                    decimalName = params.decimalName,
                    decimalPluralName = params.decimalPluralName,
                    status = params.status.value,
                ),
                modifier = modifier,
            )
        }
    }
}
