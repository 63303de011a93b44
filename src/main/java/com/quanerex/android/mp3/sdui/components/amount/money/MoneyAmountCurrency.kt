/*
 * Lists the currencies a money amount may be decoded with, each constant wrapping the
 * FujiMoneyAmountCurrency member of the same name. With no SerialName annotations,
 * kotlinx.serialization matches each constant by its exact name, so the payload must send
 * upper-case codes such as "USD".
 */
package com.quanerex.android.mp3.sdui.components.amount.money

import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountCurrency
import kotlinx.serialization.Serializable

@Serializable
enum class MoneyAmountCurrency(val value: FujiMoneyAmountCurrency) {

    /**
     * Adding a currency needs both a new constant here and a matching FujiMoneyAmountCurrency
     * member.
     */
    ARS(FujiMoneyAmountCurrency.ARS),
    BRL(FujiMoneyAmountCurrency.BRL),
    CLP(FujiMoneyAmountCurrency.CLP),
    COP(FujiMoneyAmountCurrency.COP),
    CRC(FujiMoneyAmountCurrency.CRC),
    DOP(FujiMoneyAmountCurrency.DOP),
    EUR(FujiMoneyAmountCurrency.EUR),
    MXN(FujiMoneyAmountCurrency.MXN),
    PAB(FujiMoneyAmountCurrency.PAB),
    PEN(FujiMoneyAmountCurrency.PEN),
    USD(FujiMoneyAmountCurrency.USD),
    UYU(FujiMoneyAmountCurrency.UYU),
    VEF(FujiMoneyAmountCurrency.VEF),
    VES(FujiMoneyAmountCurrency.VES),
    CLF(FujiMoneyAmountCurrency.CLF),
    BOB(FujiMoneyAmountCurrency.BOB),
    PYG(FujiMoneyAmountCurrency.PYG),
    GTQ(FujiMoneyAmountCurrency.GTQ),
    HNL(FujiMoneyAmountCurrency.HNL),
    NIO(FujiMoneyAmountCurrency.NIO),
    CUC(FujiMoneyAmountCurrency.CUC),
}
