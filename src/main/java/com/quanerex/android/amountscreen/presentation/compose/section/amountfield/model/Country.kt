/*
 * Holds one character for the decimal mark and one for digit grouping as an immutable value marked
 * @Stable for Compose, with ready-made instances in its companion object. Each entry passes the
 * decimal separator first and the thousands separator second. Entries with the same pair are equal
 * because data class equality compares both fields. Callers pick an entry or build their own and
 * read the two characters from it; nothing changes after creation.
 */
package com.quanerex.android.amountscreen.presentation.compose.section.amountfield.model

import androidx.compose.runtime.Stable

/**
 * Country is a class that represents the country locals for the amount field
 * It contains the decimal and thousands separator
 */
@Stable
data class Country(
    val decimalSeparator: Char = DEFAULT_DECIMAL_SEPARATOR,
    val thousandsSeparator: Char = DEFAULT_THOUSANDS_SEPARATOR
) {
    /**
     * Each entry is created once, when the companion is first initialised, and shared by every
     * caller. Because both fields are val, sharing one instance cannot leak changes between uses.
     */
    companion object {
        /**
         * Both defaults use the same character, so any Country made without arguments has
         * identical decimal and thousands separators.
         */
        const val DEFAULT_DECIMAL_SEPARATOR = '#'
        const val DEFAULT_THOUSANDS_SEPARATOR = '#'

        /**
         * Unspecified equals any Country() built with no arguments, so an equality check against
         * it also matches such fresh instances, not only this object.
         */
        val Unspecified = Country()

        /**
         * Argument order is decimal then thousands: BR gets ',' for decimals and '.' for grouping,
         * while MX below gets the reverse. BR, AR, CO and others share the pair (',', '.'), so BR
         * == AR is true and a Country cannot tell which entry it came from.
         */
        val BR = Country(',', '.')
        val AR = Country(',', '.')
        val MX = Country('.', ',')
        val CO = Country(',', '.')
        val UY = Country(',', '.')
        val CL = Country(',', '.')
        val PE = Country(',', '.')
        val US = Country('.', ',')
        val CR = Country('.', ',')
        val EC = Country(',', '.')
        val PA = Country('.', ',')
        val DO = Country('.', ',')
        val VE = Country(',', '.')
        val BO = Country(',', '.')
        val PY = Country(',', '.')
        val GT = Country('.', ',')
        val HN = Country('.', ',')
        val NI = Country(',', '.')
        val SV = Country('.', ',')
        val PR = Country(',', '.')
        val CU = Country(',', '.')
        val QA = Country('.', ',')
        val GB = Country('.', ',')
        /**
         * From PL on, some entries use a plain space as the thousands separator rather than a
         * punctuation mark. It is the ordinary space character, not a non-breaking one.
         */
        val PL = Country(',', ' ')
        val AU = Country('.', ',')
        val TH = Country('.', ',')
        val CA = Country('.', ',')
        val CZ = Country(',', ' ')
        val JP = Country('.', ',')
        val GD = Country('.', ',')
        val AE = Country('.', ',')
        val NZ = Country('.', ',')
        val SE = Country(',', ' ')
        val JO = Country('.', ',')
        val EG = Country('.', ',')
        val DK = Country(',', '.')
        /**
         * CH is the only entry whose grouping character is an apostrophe. It is written '\''
         * because a bare quote would end the char literal.
         */
        val CH = Country('.', '\'')
        val HU = Country(',', ' ')
        val UA = Country(',', ' ')
        val CN = Country('.', ',')
        val TR = Country(',', '.')
        val MA = Country(',', '.')
        val AW = Country(',', '.')
        val BG = Country(',', ' ')
        val PF = Country(',', ' ')
        val VN = Country(',', '.')
        val KR = Country('.', ',')
        val JM = Country('.', ',')
        val KH = Country('.', ',')
        val SG = Country('.', ',')
        val ID = Country(',', '.')
        val NO = Country(',', ' ')
        val AL = Country(',', ' ')
        val MY = Country('.', ',')
        val BZ = Country('.', ',')
        val IL = Country('.', ',')
        val RO = Country(',', '.')
        val TZ = Country('.', ',')
        val MG = Country('.', ',')
        val BS = Country('.', ',')
        val NP = Country('.', ',')
        val GW = Country(',', ' ')
        val SL = Country('.', ',')
        val UZ = Country(',', ' ')
        val ZM = Country('.', ',')
        val GA = Country(',', ' ')
        val SN = Country(',', ' ')
        val GM = Country('.', ',')
        val FK = Country('.', ',')
        val ZW = Country('.', ',')
        val MO = Country('.', ',')
        val BD = Country('.', ',')
        val LR = Country('.', ',')
        val KW = Country('.', ',')
        val WS = Country('.', ',')
        val GH = Country('.', ',')
        val MD = Country(',', '.')
        val TN = Country(',', ' ')
        val RS = Country(',', '.')
        val PG = Country('.', ',')
        val GY = Country('.', ',')
        val BW = Country('.', ',')
        val CW = Country(',', '.')
        val TG = Country(',', ' ')
        val TW = Country('.', ',')
        val AO = Country(',', ' ')
        val SC = Country('.', ',')
        val MV = Country('.', ',')
        val SR = Country(',', '.')
        val BN = Country(',', '.')
        val IS = Country(',', '.')
        val BI = Country(',', ' ')
        val BY = Country(',', ' ')
        val TT = Country('.', ',')
        val RW = Country(',', ' ')
        val NA = Country('.', ',')
        val AZ = Country(',', ' ')
        val CM = Country(',', ' ')
        val IM = Country('.', ',')
        val OM = Country('.', ',')
        val JE = Country('.', ',')
        val LK = Country('.', ',')
        val CG = Country(',', ' ')
        val LB = Country('.', ',')
        val PK = Country('.', ',')
        val IN = Country('.', ',')
        val ET = Country('.', ',')
        val KE = Country('.', ',')
        val BJ = Country(',', ' ')
        val KY = Country('.', ',')
        val IQ = Country('.', ',')
        val MK = Country(',', '.')
        val CD = Country(',', ' ')
        val CI = Country(',', ' ')
        val GE = Country(',', ' ')
        val BH = Country('.', ',')
        val LA = Country(',', '.')
        val BT = Country('.', ',')
        val PH = Country('.', ',')
        val MM = Country('.', ',')
        val NG = Country('.', ',')
        val GN = Country(',', ' ')
        val DZ = Country(',', ' ')
        val MZ = Country(',', ' ')
        val SX = Country('.', ',')
        val SA = Country('.', ',')
        val HK = Country('.', ',')
        val GG = Country('.', ',')
        val BB = Country('.', ',')
        val MU = Country('.', ',')
        val BM = Country('.', ',')
        val KZ = Country(',', ' ')
        val AM = Country(',', ' ')
        val LT = Country(',', ' ')
        val UG = Country('.', ',')
        val BA = Country(',', '.')
        val IR = Country('.', ',')
        val KG = Country(',', ' ')
        val MN = Country('.', ',')
        val GI = Country('.', ',')
        val FJ = Country('.', ',')
        val HT = Country('.', ',')
        val CV = Country(',', ' ')
        /**
         * Entries are not in alphabetical order, and there is no lookup by code here. Each is
         * reached by its property name, such as Country.ZA.
         */
        val ZA = Country(',', ' ')
    }
}
