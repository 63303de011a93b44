package com.quanerex.android.mp3.components.amount.crypto

import com.quanerex.android.andes.components.commons.currency.CurrencyInfo

/**
 * Cryptocurrency of a crypto amount, with the Andes currency data (symbol, decimals, icon) it is
 * drawn with.
 */
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
enum class FujiCryptoAmountCurrency(val andesCurrency: CurrencyInfo) {
    BTC(CurrencyInfo.BTC),
    ETH(CurrencyInfo.ETH),
    MCN(CurrencyInfo.MCN),
    USDP(CurrencyInfo.USDP),
}
