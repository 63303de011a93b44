package com.quanerex.android.mp3.components.amount

import com.quanerex.android.andes.components.commons.country.CountrySeparators

/**
 * Country of an amount. Each country carries the Andes separators (thousands and decimal marks)
 * that its amounts are formatted with, e.g. "1.234,56" for AR and BR, "1,234.56" for MX.
 */
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
enum class FujiAmountCountry(val andesCountry: CountrySeparators) {
    AR(CountrySeparators.AR),
    BR(CountrySeparators.BR),
    CL(CountrySeparators.CL),
    CO(CountrySeparators.CO),
    CR(CountrySeparators.CR),
    MX(CountrySeparators.MX),
    PE(CountrySeparators.PE),
    EC(CountrySeparators.EC),
    PA(CountrySeparators.PA),
    DO(CountrySeparators.DO),
    UY(CountrySeparators.UY),
    VE(CountrySeparators.VE),
    BO(CountrySeparators.BO),
    PY(CountrySeparators.PY),
    GT(CountrySeparators.GT),
    HN(CountrySeparators.HN),
    NI(CountrySeparators.NI),
    SV(CountrySeparators.SV),
    PR(CountrySeparators.PR),
    CU(CountrySeparators.CU);

    companion object {
        /**
         * Long name that some callers use for [BR].
         */
        @JvmField
        val BRAZIL: FujiAmountCountry = BR
    }
}
