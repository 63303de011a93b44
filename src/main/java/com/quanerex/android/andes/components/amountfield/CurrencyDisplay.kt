package com.quanerex.android.andes.components.amountfield

/**
 * What the amount field shows as its currency prefix: the symbol ("$"), the ISO code ("ARS"), both
 * ("$ ARS"), or the currency's icon followed by its symbol (crypto currencies).
 */
enum class CurrencyDisplay {
    Symbol,
    Code,
    SymbolAndCode,
    Icon,
}
