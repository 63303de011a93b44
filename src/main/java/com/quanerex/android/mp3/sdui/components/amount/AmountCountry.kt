/*
 * Lists the countries an amount can be formatted for and maps each one to the FujiAmountCountry
 * constant of the same name, so decoded server data can be passed straight to the design-system
 * amount.
 */
package com.quanerex.android.mp3.sdui.components.amount

import com.quanerex.android.mp3.components.amount.FujiAmountCountry
import kotlinx.serialization.Serializable

/**
 * There are no SerialName annotations, so the wire names are the constant names themselves; for
 * example, JSON "MX" decodes to MX.
 */
@Serializable
enum class AmountCountry(val value: FujiAmountCountry) {
    AR(FujiAmountCountry.AR),
    BR(FujiAmountCountry.BR),
    CL(FujiAmountCountry.CL),
    CO(FujiAmountCountry.CO),
    CR(FujiAmountCountry.CR),
    MX(FujiAmountCountry.MX),
    PE(FujiAmountCountry.PE),
    EC(FujiAmountCountry.EC),
    PA(FujiAmountCountry.PA),
    DO(FujiAmountCountry.DO),
    UY(FujiAmountCountry.UY),
    VE(FujiAmountCountry.VE),
    BO(FujiAmountCountry.BO),
    PY(FujiAmountCountry.PY),
    GT(FujiAmountCountry.GT),
    HN(FujiAmountCountry.HN),
    NI(FujiAmountCountry.NI),
    SV(FujiAmountCountry.SV),
    PR(FujiAmountCountry.PR),
    CU(FujiAmountCountry.CU),
}
