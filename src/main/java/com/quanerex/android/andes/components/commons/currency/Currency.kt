package com.quanerex.android.andes.components.commons.currency

/** The currencies by ISO code, each with its [CurrencyInfo]; [DEFAULT] is the Argentine peso. */
enum class Currency(val info: CurrencyInfo) {
    ARS(CurrencyInfo.ARS),
    BRL(CurrencyInfo.BRL),
    CLP(CurrencyInfo.CLP),
    COP(CurrencyInfo.COP),
    MXN(CurrencyInfo.MXN),
    PEN(CurrencyInfo.PEN),
    UYU(CurrencyInfo.UYU);

    companion object {
        val DEFAULT: Currency = ARS
        val Default: Currency get() = DEFAULT
    }
}

