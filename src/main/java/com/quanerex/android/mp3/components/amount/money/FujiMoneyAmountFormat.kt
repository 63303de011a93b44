package com.quanerex.android.mp3.components.amount.money

import com.quanerex.android.andes.components.moneyamount.CurrencyDisplayMode

/**
 * How the currency of a money amount is shown: its symbol ("$ 10"), its ISO code ("ARS 10") or
 * both. Each format carries the Andes display mode it is drawn with.
 */
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
enum class FujiMoneyAmountFormat(val andesMoneyAmountFormat: CurrencyDisplayMode) {
    CURRENCY(CurrencyDisplayMode.SYMBOL),
    ISO(CurrencyDisplayMode.ISO),
    ISO_CURRENCY(CurrencyDisplayMode.ISO_CURRENCY),
}
