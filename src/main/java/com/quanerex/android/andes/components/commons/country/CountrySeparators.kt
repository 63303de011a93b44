package com.quanerex.android.andes.components.commons.country

import androidx.compose.runtime.Immutable

/**
 * The countries whose amount formats the components know. [DEFAULT_COUNTRY] means "no country
 * given": the separators passed with it are used as they are.
 */
enum class CountryIdentifier {
    DEFAULT_COUNTRY, AR, BO, BR, CL, CO, CR, CU, DO, EC, GT, HN, MX, NI, PA, PE, PR, PY, SV, UY, VE
}

/**
 * The characters that split an amount: [decimalSeparator] before the decimals and
 * [thousandsSeparator] between groups of three digits, for [country]. '#' means "not set"; laid
 * over another value ([merge]) an unset separator keeps the other one's.
 */
@Immutable
class CountrySeparators(
    val decimalSeparator: Char = UNSET,
    val thousandsSeparator: Char = UNSET,
    val country: CountryIdentifier = CountryIdentifier.DEFAULT_COUNTRY,
) {
    /** The same as [thousandsSeparator]. */
    @get:JvmName("getgroupingSeparatorSynonym")
    val groupingSeparator: Char get() = thousandsSeparator

    /** This value with what [other] sets laid over it. */
    fun merge(other: CountrySeparators?): CountrySeparators {
        if (other == null) return this
        return CountrySeparators(
            decimalSeparator = if (other.decimalSeparator != UNSET) other.decimalSeparator else decimalSeparator,
            thousandsSeparator = if (other.thousandsSeparator != UNSET) other.thousandsSeparator else thousandsSeparator,
            country = if (other.country != CountryIdentifier.DEFAULT_COUNTRY) other.country else country,
        )
    }

    /** The same as [merge]. */
    fun map(other: CountrySeparators?): CountrySeparators = merge(other)

    override fun equals(other: Any?): Boolean =
        other is CountrySeparators && other.decimalSeparator == decimalSeparator &&
            other.thousandsSeparator == thousandsSeparator && other.country == country

    override fun hashCode(): Int =
        31 * (31 * decimalSeparator.hashCode() + thousandsSeparator.hashCode()) + country.hashCode()

    override fun toString(): String = "CountrySeparators($decimalSeparator, $thousandsSeparator, $country)"

    companion object {
        /** The "not set" separator. */
        const val UNSET: Char = '#'

        private fun comma(country: CountryIdentifier) = CountrySeparators(',', '.', country)
        private fun point(country: CountryIdentifier) = CountrySeparators('.', ',', country)

        val AR = comma(CountryIdentifier.AR)
        val BO = comma(CountryIdentifier.BO)
        val BR = comma(CountryIdentifier.BR)
        val CL = comma(CountryIdentifier.CL)
        val CO = comma(CountryIdentifier.CO)
        val CR = comma(CountryIdentifier.CR)
        val CU = comma(CountryIdentifier.CU)
        val DO = point(CountryIdentifier.DO)
        val EC = comma(CountryIdentifier.EC)
        val GT = point(CountryIdentifier.GT)
        val HN = point(CountryIdentifier.HN)
        val MX = point(CountryIdentifier.MX)
        val NI = point(CountryIdentifier.NI)
        val PA = point(CountryIdentifier.PA)
        val PE = point(CountryIdentifier.PE)
        val PR = point(CountryIdentifier.PR)
        val PY = comma(CountryIdentifier.PY)
        val SV = point(CountryIdentifier.SV)
        val UY = comma(CountryIdentifier.UY)
        val VE = comma(CountryIdentifier.VE)

        /** Nothing set. */
        val EMPTY = CountrySeparators()

        /** The default format: decimal comma and thousands point, as in Argentina. */
        val DEFAULT = AR
        val Default get() = DEFAULT
        @get:JvmName("getDefaultLower")
        val default get() = DEFAULT
    }
}

/** The countries by name, each with its amount separators; [DEFAULT] is Argentina. */
enum class Country(val separators: CountrySeparators) {
    ARGENTINA(CountrySeparators.AR),
    BOLIVIA(CountrySeparators.BO),
    BRAZIL(CountrySeparators.BR),
    CHILE(CountrySeparators.CL),
    COLOMBIA(CountrySeparators.CO),
    COSTA_RICA(CountrySeparators.CR),
    DOMINICAN_REPUBLIC(CountrySeparators.DO),
    ECUADOR(CountrySeparators.EC),
    GUATEMALA(CountrySeparators.GT),
    HONDURAS(CountrySeparators.HN),
    MEXICO(CountrySeparators.MX),
    NICARAGUA(CountrySeparators.NI),
    PANAMA(CountrySeparators.PA),
    PARAGUAY(CountrySeparators.PY),
    PERU(CountrySeparators.PE),
    EL_SALVADOR(CountrySeparators.SV),
    URUGUAY(CountrySeparators.UY),
    VENEZUELA(CountrySeparators.VE);

    companion object {
        val DEFAULT: Country = ARGENTINA
        val Default: Country get() = DEFAULT
    }
}

/** How an amount is typed: whole units only, or with decimals. */
enum class AmountFormatType { Integer, Decimal }

/** Where typed digits go: into the decimals first, or into the whole units. */
enum class EntryMode { FROM_DECIMALS, FROM_FRACTION }
