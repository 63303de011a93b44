package com.quanerex.android.mp3.components.amount.money

import com.quanerex.android.andes.components.commons.currency.CurrencyInfo

/**
 * Currency of a money amount. Each one carries the Andes currency data (ISO code, symbol, number
 * of decimals) that its amounts are formatted with.
 */
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
enum class FujiMoneyAmountCurrency(val andesCurrency: CurrencyInfo) {
    // Latam countries
    ARS(CurrencyInfo.ARS),
    BRL(CurrencyInfo.BRL),
    CLP(CurrencyInfo.CLP),
    CLF(CurrencyInfo.CLF),
    COP(CurrencyInfo.COP),
    CRC(CurrencyInfo.CRC),
    CUC(CurrencyInfo.CUC),
    DOP(CurrencyInfo.DOP),
    GTQ(CurrencyInfo.GTQ),
    HNL(CurrencyInfo.HNL),
    MXN(CurrencyInfo.MXN),
    NIO(CurrencyInfo.NIO),
    PAB(CurrencyInfo.PAB),
    PEN(CurrencyInfo.PEN),
    PYG(CurrencyInfo.PYG),
    UYU(CurrencyInfo.UYU),
    VES(CurrencyInfo.VES),
    VEF(CurrencyInfo.VEF),
    BOB(CurrencyInfo.BOB),

    // Europe
    EUR(CurrencyInfo.EUR),
    GBP(CurrencyInfo.GBP),
    CHF(CurrencyInfo.CHF),
    CZK(CurrencyInfo.CZK),
    DKK(CurrencyInfo.DKK),
    HUF(CurrencyInfo.HUF),
    PLN(CurrencyInfo.PLN),
    SEK(CurrencyInfo.SEK),
    UAH(CurrencyInfo.UAH),

    // Asia
    CNY(CurrencyInfo.CNY),
    JPY(CurrencyInfo.JPY),
    THB(CurrencyInfo.THB),

    // Middle East
    AED(CurrencyInfo.AED),
    JOD(CurrencyInfo.JOD),
    QAR(CurrencyInfo.QAR),
    TRY(CurrencyInfo.TRY),
    EGP(CurrencyInfo.EGP),

    // Others
    USD(CurrencyInfo.USD),
}
