/*
 * Describes one currency through read-only properties (ISO code, description, string resource ids
 * for the unit and subunit names in singular and plural, symbol, fraction digit count, optional
 * icon and two optional flags) and keeps a catalogue of predefined instances in the companion
 * object. An unset field is marked by a sentinel: an empty string, -1 for resource ids and
 * fractionDigits, or null for icon, isCrypto and isSuffix. merge relies on those sentinels to lay
 * a partial instance over a complete one, so a caller can replace single fields of a predefined
 * currency and keep the rest. equals and hashCode take in every property, so changing even a
 * display-only field gives a value that is no longer equal to the original.
 */
package com.quanerex.android.andes.components.commons.currency

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.vector.ImageVector
import com.quanerex.android.andes.components.AndesComponentStringIds
import com.quanerex.android.andes.components.commons.assets.AndesAssetIds
import com.quanerex.android.andes.components.commons.assets.buildBtcVector
import com.quanerex.android.andes.components.commons.assets.ethIcon
import com.quanerex.android.andes.components.commons.assets.MeliIcon
import com.quanerex.android.andes.components.commons.assets.Usdp

/**
 * Class representing metadata for a single currency.
 *
 * This class holds information needed for formatting and displaying currency amounts,
 * including plural and singular names, decimal currency names, symbols, number of fraction digits, and icons.
 *
 * It also includes a set of static predefined instances for common currencies.
 * Some properties may be left empty or -1 if not applicable.
 * The icon can be null if not provided.
 */
class CurrencyInfo(
    val isoValue: String = "",
    val description: String = "",
    @StringRes val singularNameResId: Int = -1,
    @StringRes val pluralNameResId: Int = -1,
    @StringRes val singularDecimalResId: Int = -1,
    @StringRes val pluralDecimalResId: Int = -1,
    val symbol: String = "",
    val fractionDigits: Int = -1,
    val icon: ImageVector?= null,
    val isCrypto:Boolean?=null,
    /** Whether the symbol follows the amount instead of leading it; null = not set. */
    val isSuffix: Boolean? = null
    ) {

    /**
     * Merges this [CurrencyInfo] with another instance, providing a new object with the combined data.
     * The resulting object uses values from [other] when available and falls back to [this] object's
     * values for any property not set in [other].
     *
     * @param other The [CurrencyInfo] object to merge with.
     * @return a new [CurrencyInfo] instance with merged properties.
     */
    internal fun merge(other: CurrencyInfo): CurrencyInfo =
        if (other.isoValue.isEmpty()
            && other.description.isEmpty()
            && other.singularNameResId == -1
            && other.pluralNameResId == -1
            && other.singularDecimalResId == -1
            && other.pluralDecimalResId == -1
            && other.symbol.isEmpty()
            && other.fractionDigits == -1
            && other.icon == null
            && other.isCrypto == null
            && other.isSuffix == null
        ) {
            // Reached only when every field of other holds its unset sentinel, so x.merge(EMPTY)
            // or x.merge(CurrencyInfo()) returns x itself rather than a copy, and the identity
            // shortcut in equals then applies. This test checks == -1, while the per-field branch
            // below checks >= 0. An other whose only non-default field is fractionDigits = -5
            // therefore skips this return and builds a new object. That object still keeps
            // this.fractionDigits, because -5 is not >= 0, so the result equals this but is a
            // different instance.
            this
        } else {
            // Builds a new instance field by field: each field takes other's value when it counts
            // as set and this's value otherwise. A string counts as set when non-empty, so " "
            // overrides. A resource id or fractionDigits counts as set when >= 0, so 0 overrides.
            // icon and both flags count as set when non-null, so isCrypto = false overrides true.
            // Example: ARS.merge(CurrencyInfo(symbol = "AR$", fractionDigits = 0)) keeps isoValue
            // "ARS", ARS's description and name resources and isCrypto false, with symbol "AR$"
            // and fractionDigits 0. Neither input is changed.
            CurrencyInfo(
                isoValue = other.isoValue.ifEmpty { isoValue },
                description = other.description.ifEmpty { description },
                singularNameResId = if (other.singularNameResId >= 0) other.singularNameResId else singularNameResId,
                pluralNameResId = if (other.pluralNameResId >= 0) other.pluralNameResId else pluralNameResId,
                singularDecimalResId = if (other.singularDecimalResId >= 0) other.singularDecimalResId else singularDecimalResId,
                pluralDecimalResId = if (other.pluralDecimalResId >= 0) other.pluralDecimalResId else pluralDecimalResId,
                symbol = other.symbol.ifEmpty { symbol },
                fractionDigits = if (other.fractionDigits >= 0) other.fractionDigits else fractionDigits,
                icon= other.icon ?: icon,
                isCrypto = other.isCrypto ?: isCrypto,
                isSuffix = other.isSuffix ?: isSuffix
            )
        }

    /**
     * Written by hand because this is a plain class, not a data class. When a constructor property
     * is added, it needs a term here and a matching term in hashCode. A term in hashCode alone
     * would let two equal instances produce different hashes and break lookups in hash-based maps
     * and sets.
     */
    override fun equals(other: Any?): Boolean {
        // Identity shortcut. A predefined entry compared with itself returns here without reading
        // any field. So do EMPTY, DEFAULT and Default, which are one and the same object, and the
        // this that merge returns for an all-unset other.
        if (this === other) return true
        // The class is final by Kotlin's default, so only CurrencyInfo instances pass this
        // is-check. A null argument and any other type return false here.
        if (other !is CurrencyInfo) return false

        // All eleven properties take part, including the display-only ones. Two instances with the
        // same isoValue but different symbols or resource ids are therefore not equal. icon is
        // compared with ==, so whether two crypto entries with separately built icons count as
        // equal rests on ImageVector's own equals.
        return this.isoValue == other.isoValue
            && this.fractionDigits == other.fractionDigits
            && this.description == other.description
            && this.symbol == other.symbol
            && this.singularNameResId == other.singularNameResId
            && this.pluralNameResId == other.pluralNameResId
            && this.singularDecimalResId == other.singularDecimalResId
            && this.pluralDecimalResId == other.pluralDecimalResId
            && this.icon == other.icon
            && this.isCrypto == other.isCrypto
            && this.isSuffix == other.isSuffix

    }

    /**
     * Combines the same eleven properties that equals compares, in the same order, using the
     * multiply-by-31-and-add scheme. Two equal instances therefore always produce the same hash.
     */
    override fun hashCode(): Int {
        // Seeds with the String hash of isoValue. For "ARS" that is 65*961 + 82*31 + 83 = 65090;
        // the empty isoValue of EMPTY gives 0.
        var result = isoValue.hashCode()
        // fractionDigits is added as its raw Int, so for ARS the running value becomes 31*65090 +
        // 2 = 2017792. An unset -1 is added as -1.
        result = 31 * result + fractionDigits
        // An empty description, as in CUC and the four crypto entries, adds nothing beyond the
        // multiply by 31.
        result = 31 * result + description.hashCode()
        // Entries that share a symbol string, such as "$" or "kr", get the same term here. Their
        // isoValue, description and resource-id terms are what still separate their hashes.
        result = 31 * result + symbol.hashCode()
        // Resource ids are added directly as Int values, so the unset -1 and any set id both enter
        // unchanged.
        result = 31 * result + singularNameResId
        // The plural name id is mixed in after the singular one. Because each earlier term is
        // multiplied by 31 again, swapping two ids changes the hash.
        result = 31 * result + pluralNameResId
        // Subunit ids are shared by many entries (the centavo pair by dozens of them), so these
        // terms alone rarely tell entries apart.
        result = 31 * result + singularDecimalResId
        // For the crypto entries this is the only name resource that is not the shared
        // empty-string resource, so it is the only resource term that differs among ETH, BTC, USDP
        // and MCN.
        result = 31 * result + pluralDecimalResId
        // Every fiat entry leaves icon null and so adds 0. The four crypto entries add their
        // ImageVector's own hashCode.
        result = 31 * result + (icon?.hashCode() ?: 0)
        // For a nullable Boolean, null adds 0, while a set value adds Boolean's hashCode (1231 for
        // true, 1237 for false). Unset, false and true therefore make three different
        // contributions.
        result = 31 * result + (isCrypto?.hashCode() ?: 0)
        // No predefined entry sets isSuffix, so each of them adds 0 here. Only instances built by
        // callers, or merged from such instances, contribute 1231 or 1237.
        result = 31 * result + (isSuffix?.hashCode() ?: 0)
        // Int arithmetic wraps on overflow without error. For EMPTY the running value goes 0, -1,
        // -31, -961, -29792, and the later multiplications leave the Int range and wrap around.
        return result
    }

    /**
     * Every predefined instance is a val created once, when the companion initialises, and every
     * later access returns that same object. That is why comparing two references to ARS succeeds
     * through the identity shortcut in equals. BTC's icon comes from calling buildBtcVector()
     * during this initialisation, while the other crypto icons are read from existing
     * AndesAssetIds properties.
     */
    companion object {
        /**
         * An empty instance with default values.
         */
        val EMPTY: CurrencyInfo = CurrencyInfo()

        /** The same as [EMPTY]: no currency set, so a style's currency applies. */
        val DEFAULT: CurrencyInfo get() = EMPTY
        /**
         * DEFAULT and Default are getters that return EMPTY on every read, so CurrencyInfo.Default
         * === CurrencyInfo.EMPTY. Merging either into a currency returns that currency unchanged,
         * through the all-unset shortcut in merge.
         */
        val Default: CurrencyInfo get() = EMPTY

        /**
         * First fiat entry. Like every fiat entry it leaves icon and isSuffix null and sets
         * isCrypto to false rather than null, so merging it over a crypto entry turns isCrypto to
         * false. Its symbol "$" is shared with MXN, CLP, COP and many others; only isoValue,
         * description and the name resources set it apart from them.
         */
        val ARS = CurrencyInfo(
            isoValue = "ARS",
            description = "Peso Argentino",
            singularNameResId = AndesComponentStringIds.andes_components_currency_peso_argentino_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_peso_argentino_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_plural,
            symbol = "$",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Two fraction digits and the centavo subunit resources it shares with ARS. Among the
         * predefined entries, only BRL has the symbol "R$".
         */
        val BRL = CurrencyInfo(
            isoValue = "BRL",
            description = "Real",
            singularNameResId = AndesComponentStringIds.andes_components_currency_real_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_real_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_plural,
            symbol = "R$",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Apart from isoValue, description and its two unit-name resources, every field matches
         * ARS, including the symbol and the subunit resources. equals still separates the two,
         * since isoValue is its first field comparison.
         */
        val MXN = CurrencyInfo(
            isoValue = "MXN",
            description = "Peso Mexicano",
            singularNameResId = AndesComponentStringIds.andes_components_currency_peso_mexicano_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_peso_mexicano_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_plural,
            symbol = "$",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * fractionDigits is 0, which merge treats as a set value.
         * USD.merge(CurrencyInfo(fractionDigits = 0)) therefore yields 0 digits, because the test
         * is >= 0 rather than > 0.
         */
        val CLP = CurrencyInfo(
            isoValue = "CLP",
            description = "Peso Chileno",
            singularNameResId = AndesComponentStringIds.andes_components_currency_peso_chileno_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_peso_chileno_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_plural,
            symbol = "$",
            fractionDigits = 0,
            isCrypto= false
        )
        /**
         * Shares the centavo subunit resources with the peso entries but has its own fomento name
         * resources and the letter symbol "UF". It has two fraction digits, where CLP has zero.
         */
        val CLF = CurrencyInfo(
            isoValue = "CLF",
            description = "Unidad de Fomento",
            singularNameResId = AndesComponentStringIds.andes_components_currency_fomento_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_fomento_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_plural,
            symbol = "UF",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Zero fraction digits, like CLP. With symbol "$" and centavo subunits, it differs from
         * CLP only in isoValue, description and the name resources.
         */
        val COP = CurrencyInfo(
            isoValue = "COP",
            description = "Peso Colombiano",
            singularNameResId = AndesComponentStringIds.andes_components_currency_peso_colombiano_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_peso_colombiano_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_plural,
            symbol = "$",
            fractionDigits = 0,
            isCrypto= false
        )
        /**
         * Two fraction digits with the "$" symbol and centavo subunit resources. These are the
         * same display fields as ARS, apart from its own name resources.
         */
        val DOP = CurrencyInfo(
            isoValue = "DOP",
            description = "Peso Dominicano",
            singularNameResId = AndesComponentStringIds.andes_components_currency_peso_dominicano_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_peso_dominicano_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_plural,
            symbol = "$",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * ARS, MXN, CLP, COP, DOP and UYU point at peso-specific name resources, while this entry
         * points at the generic peso singular and plural ids. Its symbol is a single non-ASCII
         * character.
         */
        val PHP = CurrencyInfo(
            isoValue = "PHP",
            description = "Peso Filipinense",
            singularNameResId = AndesComponentStringIds.andes_components_currency_peso_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_peso_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_plural,
            symbol = "₱",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * The only entry using the centesimo subunit resources. The slash and the period in its
         * symbol "B/." are part of the stored string.
         */
        val PAB = CurrencyInfo(
            isoValue = "PAB",
            description = "Balboa",
            singularNameResId = AndesComponentStringIds.andes_components_currency_balboa_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_balboa_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centesimo_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centesimo_plural,
            symbol = "B/.",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * First entry with the centimo subunit resources, which PYG, UYU, CRC, ANG and AOA also
         * use. Its symbol "S/" has no trailing period.
         */
        val PEN = CurrencyInfo(
            isoValue = "PEN",
            description = "Soles",
            singularNameResId = AndesComponentStringIds.andes_components_currency_sol_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_sol_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centimo_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centimo_plural,
            symbol = "S/",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * fractionDigits is 0 and subunit resources are still given. The class keeps these as
         * separate fields, and merge overrides each one independently.
         */
        val PYG = CurrencyInfo(
            isoValue = "PYG",
            description = "Guaraní",
            singularNameResId = AndesComponentStringIds.andes_components_currency_guarani_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_guarani_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centimo_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centimo_plural,
            symbol = "₲",
            fractionDigits = 0,
            isCrypto= false
        )
        /**
         * Shares the "$" symbol with ARS but pairs it with centimo rather than centavo subunit
         * resources. The two entries therefore differ in equals on more than isoValue and names.
         */
        val UYU = CurrencyInfo(
            isoValue = "UYU",
            description = "Peso Uruguayo",
            singularNameResId = AndesComponentStringIds.andes_components_currency_peso_uruguayo_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_peso_uruguayo_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centimo_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centimo_plural,
            symbol = "$",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * VEF and VES share the symbol "Bs.", both name resources, both subunit resources and two
         * fraction digits. Only isoValue and description differ, which is enough for equals and
         * hashCode to tell them apart.
         */
        val VEF = CurrencyInfo(
            isoValue = "VEF",
            description = "Bolivar fuerte",
            singularNameResId = AndesComponentStringIds.andes_components_currency_bolivar_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_bolivar_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_plural,
            symbol = "Bs.",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Its display fields match VEF exactly, so anything rendered from the names and the symbol
         * looks the same for both. Code that must tell them apart has to read isoValue or
         * description.
         */
        val VES = CurrencyInfo(
            isoValue = "VES",
            description = "Bolivar soberano",
            singularNameResId = AndesComponentStringIds.andes_components_currency_bolivar_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_bolivar_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_plural,
            symbol = "Bs.",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Colon name resources, centimo subunit resources, a single-character symbol and two
         * fraction digits.
         */
        val CRC = CurrencyInfo(
            isoValue = "CRC",
            description = "Colones",
            singularNameResId = AndesComponentStringIds.andes_components_currency_colon_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_colon_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centimo_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centimo_plural,
            symbol = "¢",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Its symbol "Bs" has no trailing period, so as a string it does not equal the "Bs." of
         * VEF and VES. Its boliviano name resources are also separate from the bolivar ones.
         */
        val BOB = CurrencyInfo(
            isoValue = "BOB",
            description = "Boliviano",
            singularNameResId = AndesComponentStringIds.andes_components_currency_boliviano_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_boliviano_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_plural,
            symbol = "Bs",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Uses the name resources spelled quatzal as they stand, with centavo subunits and the
         * one-letter symbol "Q".
         */
        val GTQ = CurrencyInfo(
            isoValue = "GTQ",
            description = "Quetzal Guatemalteco",
            singularNameResId = AndesComponentStringIds.andes_components_currency_quatzal_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_quatzal_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_plural,
            symbol = "Q",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * The one-letter symbol "L" is also used by ALL and MDL. Those three entries are told
         * apart only by isoValue, description and their resources.
         */
        val HNL = CurrencyInfo(
            isoValue = "HNL",
            description = "Lempira",
            singularNameResId = AndesComponentStringIds.andes_components_currency_lempira_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_lempira_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_plural,
            symbol = "L",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Symbol "C$" with cordoba name resources, two fraction digits and centavo subunits.
         */
        val NIO = CurrencyInfo(
            isoValue = "NIO",
            description = "Córdoba",
            singularNameResId = AndesComponentStringIds.andes_components_currency_cordoba_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_cordoba_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_plural,
            symbol = "C$",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Its symbol is "US$", not the bare "$" used by AUD, CAD and the other dollar entries
         * below, so a display built from the symbol alone still sets it apart from them.
         */
        val USD = CurrencyInfo(
            isoValue = "USD",
            description = "Dolar",
            singularNameResId = AndesComponentStringIds.andes_components_currency_dollar_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_dollar_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_plural,
            symbol = "US$",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * First of a run from AUD to FJD that shares two fraction digits and centavo subunits,
         * each entry with its own dollar name resources. All use the bare "$" symbol except TWD
         * and HKD, which carry prefixed symbols.
         */
        val AUD = CurrencyInfo(
            isoValue = "AUD",
            description = "Dólar Australiano",
            singularNameResId = AndesComponentStringIds.andes_components_currency_australian_dollar_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_australian_dollar_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_plural,
            symbol = "$",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Same display fields as AUD apart from the canadian_dollar name resources. isoValue and
         * description differ as well.
         */
        val CAD = CurrencyInfo(
            isoValue = "CAD",
            description = "Dólar Canadense",
            singularNameResId = AndesComponentStringIds.andes_components_currency_canadian_dollar_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_canadian_dollar_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_plural,
            symbol = "$",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Points at the resources named grenadian_dollar as they stand, with the shared "$" symbol
         * and centavo subunits.
         */
        val XCD = CurrencyInfo(
            isoValue = "XCD",
            description = "Dólar do Caribe Oriental",
            singularNameResId = AndesComponentStringIds.andes_components_currency_grenadian_dollar_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_grenadian_dollar_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_plural,
            symbol = "$",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * new_zealand_dollar name resources. Every other display field matches the rest of the "$"
         * dollar run.
         */
        val NZD = CurrencyInfo(
            isoValue = "NZD",
            description = "Dólar Neozelandês",
            singularNameResId = AndesComponentStringIds.andes_components_currency_new_zealand_dollar_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_new_zealand_dollar_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_plural,
            symbol = "$",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Another "$" entry with two fraction digits. Only isoValue, description and its
         * jamaican_dollar name resources set it apart from AUD in equals.
         */
        val JMD = CurrencyInfo(
            isoValue = "JMD",
            description = "Dólar Jamaicano",
            singularNameResId = AndesComponentStringIds.andes_components_currency_jamaican_dollar_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_jamaican_dollar_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_plural,
            symbol = "$",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Built like the other "$" dollar entries, with singapore_dollar name resources. Its hash
         * differs from AUD's through the isoValue, description and name-resource terms.
         */
        val SGD = CurrencyInfo(
            isoValue = "SGD",
            description = "Dólar de Cingapura",
            singularNameResId = AndesComponentStringIds.andes_components_currency_singapore_dollar_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_singapore_dollar_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_plural,
            symbol = "$",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * belize_dollar name resources with the shared "$" symbol, centavo subunits and two
         * fraction digits.
         */
        val BZD = CurrencyInfo(
            isoValue = "BZD",
            description = "Dólar de Belize",
            singularNameResId = AndesComponentStringIds.andes_components_currency_belize_dollar_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_belize_dollar_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_plural,
            symbol = "$",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * bahamas_dollar name resources. Its display fields otherwise match the other "$" dollar
         * entries.
         */
        val BSD = CurrencyInfo(
            isoValue = "BSD",
            description = "Dólar das Bahamas",
            singularNameResId = AndesComponentStringIds.andes_components_currency_bahamas_dollar_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_bahamas_dollar_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_plural,
            symbol = "$",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * liberian_dollar name resources, the "$" symbol and two fraction digits. Its icon stays
         * null, as for every fiat entry.
         */
        val LRD = CurrencyInfo(
            isoValue = "LRD",
            description = "Dólar da Libéria",
            singularNameResId = AndesComponentStringIds.andes_components_currency_liberian_dollar_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_liberian_dollar_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_plural,
            symbol = "$",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * guyanese_dollar name resources with the common "$" symbol and centavo subunits.
         */
        val GYD = CurrencyInfo(
            isoValue = "GYD",
            description = "Dólar Guyanense",
            singularNameResId = AndesComponentStringIds.andes_components_currency_guyanese_dollar_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_guyanese_dollar_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_plural,
            symbol = "$",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Unlike the entries around it, this one carries the prefixed symbol "NT$", so a display
         * built from the symbol alone sets it apart from the bare "$" entries.
         */
        val TWD = CurrencyInfo(
            isoValue = "TWD",
            description = "Dólar Novo Taiwanês",
            singularNameResId = AndesComponentStringIds.andes_components_currency_taiwanese_dollar_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_taiwanese_dollar_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_plural,
            symbol = "NT$",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * suriname_dollar name resources, the "$" symbol, centavo subunits and two fraction
         * digits.
         */
        val SRD = CurrencyInfo(
            isoValue = "SRD",
            description = "Dólar Surinamês",
            singularNameResId = AndesComponentStringIds.andes_components_currency_suriname_dollar_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_suriname_dollar_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_plural,
            symbol = "$",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * brunei_dollar name resources. All other display fields match the "$" dollar entries.
         */
        val BND = CurrencyInfo(
            isoValue = "BND",
            description = "Dólar Bruneano",
            singularNameResId = AndesComponentStringIds.andes_components_currency_brunei_dollar_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_brunei_dollar_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_plural,
            symbol = "$",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * trinidad_dollar name resources with the shared "$" symbol and two fraction digits.
         */
        val TTD = CurrencyInfo(
            isoValue = "TTD",
            description = "Dólar de Trinidad e Tobago",
            singularNameResId = AndesComponentStringIds.andes_components_currency_trinidad_dollar_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_trinidad_dollar_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_plural,
            symbol = "$",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * namibian_dollar name resources. Like its neighbours it sets isCrypto to false and leaves
         * isSuffix unset.
         */
        val NAD = CurrencyInfo(
            isoValue = "NAD",
            description = "Dólar Namibiano",
            singularNameResId = AndesComponentStringIds.andes_components_currency_namibian_dollar_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_namibian_dollar_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_plural,
            symbol = "$",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * cayman_dollar name resources with the common "$" symbol and centavo subunits.
         */
        val KYD = CurrencyInfo(
            isoValue = "KYD",
            description = "Dólar das Ilhas Cayman",
            singularNameResId = AndesComponentStringIds.andes_components_currency_cayman_dollar_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_cayman_dollar_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_plural,
            symbol = "$",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * The prefixed symbol "HK$", like TWD's "NT$", sets it apart from the bare "$" entries
         * around it.
         */
        val HKD = CurrencyInfo(
            isoValue = "HKD",
            description = "Dólar de Hong Kong",
            singularNameResId = AndesComponentStringIds.andes_components_currency_hong_kong_dollar_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_hong_kong_dollar_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_plural,
            symbol = "HK$",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * barbadian_dollar name resources, with every other display field matching the "$" dollar
         * run.
         */
        val BBD = CurrencyInfo(
            isoValue = "BBD",
            description = "Dólar Barbadense",
            singularNameResId = AndesComponentStringIds.andes_components_currency_barbadian_dollar_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_barbadian_dollar_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_plural,
            symbol = "$",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * bermudian_dollar name resources with the shared "$" symbol and two fraction digits.
         */
        val BMD = CurrencyInfo(
            isoValue = "BMD",
            description = "Dólar Bermudense",
            singularNameResId = AndesComponentStringIds.andes_components_currency_bermudian_dollar_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_bermudian_dollar_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_plural,
            symbol = "$",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Last entry of the "$" dollar run, with fijian_dollar name resources.
         */
        val FJD = CurrencyInfo(
            isoValue = "FJD",
            description = "Dólar Fijiano",
            singularNameResId = AndesComponentStringIds.andes_components_currency_fijian_dollar_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_fijian_dollar_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_plural,
            symbol = "$",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Libra name resources with penning subunits and the symbol "£". GGP, GIP and JEP also use
         * penning, while GBP and FKP use penny.
         */
        val IMP = CurrencyInfo(
            isoValue = "IMP",
            description = "Libra da Ilha de Man",
            singularNameResId = AndesComponentStringIds.andes_components_currency_libra_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_libra_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_penning_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_penning_plural,
            symbol = "£",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Uses the cent subunit resources, which MUR, UGX and ZAR share, and a single-character
         * symbol.
         */
        val EUR = CurrencyInfo(
            isoValue = "EUR",
            description = "Euros",
            singularNameResId = AndesComponentStringIds.andes_components_currency_euro_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_euro_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_cent_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_cent_plural,
            symbol = "€",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * GBP and FKP share the libra names, the penny subunits, the "£" symbol and two digits.
         * They differ only in isoValue and description.
         */
        val GBP = CurrencyInfo(
            isoValue = "GBP",
            description = "Libra",
            singularNameResId = AndesComponentStringIds.andes_components_currency_libra_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_libra_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_penny_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_penny_plural,
            symbol = "£",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Display fields identical to GBP, so anything built from the names and the symbol cannot
         * tell the two apart.
         */
        val FKP = CurrencyInfo(
            isoValue = "FKP",
            description = "Libra das Ilhas Malvinas",
            singularNameResId = AndesComponentStringIds.andes_components_currency_libra_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_libra_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_penny_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_penny_plural,
            symbol = "£",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Zero fraction digits with piastre subunit resources. Its symbol is a multi-character
         * string written as literal characters.
         */
        val LBP = CurrencyInfo(
            isoValue = "LBP",
            description = "Libra Libanesa",
            singularNameResId = AndesComponentStringIds.andes_components_currency_libra_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_libra_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_piastre_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_piastre_plural,
            symbol = "ل.ل.",
            fractionDigits = 0,
            isCrypto= false
        )
        /**
         * Its piastra subunit resources, spelled as they stand, are ids separate from LBP's
         * piastre ones. Its symbol "£" is the same string that GBP uses.
         */
        val EGP = CurrencyInfo(
            isoValue = "EGP",
            description = "Libra Egípcia",
            singularNameResId = AndesComponentStringIds.andes_components_currency_libra_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_libra_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_piastra_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_piastra_plural,
            symbol = "£",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Its symbol "¥" is the same string JPY uses, but CNY keeps two fraction digits where JPY
         * has zero, and its subunits are the fen resources.
         */
        val CNY = CurrencyInfo(
            isoValue = "CNY",
            description = "Yuan",
            singularNameResId = AndesComponentStringIds.andes_components_currency_yuan_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_yuan_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_fen_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_fen_plural,
            symbol = "¥",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Lira name resources with kurus subunits and two fraction digits.
         */
        val TRY = CurrencyInfo(
            isoValue = "TRY",
            description = "Lira Turca",
            singularNameResId = AndesComponentStringIds.andes_components_currency_lira_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_lira_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_kurus_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_kurus_plural,
            symbol = "₺",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Dirham name resources with centime subunits. AED shares the dirham names but uses fils
         * subunits and a different symbol string.
         */
        val MAD = CurrencyInfo(
            isoValue = "MAD",
            description = "Dirham",
            singularNameResId = AndesComponentStringIds.andes_components_currency_dirham_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_dirham_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centime_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centime_plural,
            symbol = "د.م.",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * MAD and AED carry the same description "Dirham", so description does not identify a
         * currency here; isoValue does.
         */
        val AED = CurrencyInfo(
            isoValue = "AED",
            description = "Dirham",
            singularNameResId = AndesComponentStringIds.andes_components_currency_dirham_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_dirham_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_fils_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_fils_plural,
            symbol = "د.إ",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Riyal name resources with the decimal dirham resources as its subunit. Its symbol string
         * is identical to IRR's.
         */
        val QAR = CurrencyInfo(
            isoValue = "QAR",
            description = "Riyal",
            singularNameResId = AndesComponentStringIds.andes_components_currency_riyal_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_riyal_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_dirham_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_dirham_plural,
            symbol = "﷼",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * The leu names, bani subunits, description "Leu" and two digits are shared with MDL. The
         * symbols "lei" and "L" differ, as do the isoValues.
         */
        val RON = CurrencyInfo(
            isoValue = "RON",
            description = "Leu",
            singularNameResId = AndesComponentStringIds.andes_components_currency_leu_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_leu_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_bani_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_bani_plural,
            symbol = "lei",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * First of the six entries with three fraction digits, along with JOD, TND, KWD, BHD and
         * OMR. Kotlin resolves the Unicode escapes in the symbol at compile time, so equals
         * compares the resulting characters.
         */
        val IQD = CurrencyInfo(
            isoValue = "IQD",
            description = "Dinar Iraquiano",
            singularNameResId = AndesComponentStringIds.andes_components_currency_dinar_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_dinar_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_fils_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_fils_plural,
            symbol = "\u0639.\u062f.",
            fractionDigits = 3,
            isCrypto= false
        )
        /**
         * Three fraction digits with piastra subunits. The dinar name resources are the same ids
         * IQD uses.
         */
        val JOD = CurrencyInfo(
            isoValue = "JOD",
            description = "Dinar",
            singularNameResId = AndesComponentStringIds.andes_components_currency_dinar_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_dinar_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_piastra_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_piastra_plural,
            symbol = "د.ا",
            fractionDigits = 3,
            isCrypto= false
        )
        /**
         * Three fraction digits, with the milieme subunit resources that only this entry uses.
         */
        val TND = CurrencyInfo(
            isoValue = "TND",
            description = "Dinar Tunisiano",
            singularNameResId = AndesComponentStringIds.andes_components_currency_dinar_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_dinar_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_milieme_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_milieme_plural,
            symbol = "د.ت",
            fractionDigits = 3,
            isCrypto= false
        )
        /**
         * Three fraction digits with fils subunits. It matches IQD except for isoValue,
         * description and symbol.
         */
        val KWD = CurrencyInfo(
            isoValue = "KWD",
            description = "Dinar do Kuwait",
            singularNameResId = AndesComponentStringIds.andes_components_currency_dinar_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_dinar_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_fils_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_fils_plural,
            symbol = "د.ك",
            fractionDigits = 3,
            isCrypto= false
        )
        /**
         * Three fraction digits with fils subunits. Its symbol is written with Unicode escapes,
         * resolved at compile time like IQD's.
         */
        val BHD = CurrencyInfo(
            isoValue = "BHD",
            description = "Dinar do Bahrein",
            singularNameResId = AndesComponentStringIds.andes_components_currency_dinar_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_dinar_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_fils_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_fils_plural,
            symbol = "\u062f.\u0628",
            fractionDigits = 3,
            isCrypto= false
        )
        /**
         * Unlike the other dinar entries, it pairs the dinar names with centavo subunits and keeps
         * two fraction digits. Its symbol also uses escapes.
         */
        val DZD = CurrencyInfo(
            isoValue = "DZD",
            description = "Dinar Argelino",
            singularNameResId = AndesComponentStringIds.andes_components_currency_dinar_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_dinar_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_plural,
            symbol = "\u062f.\u062c.",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Its description is empty, which merge treats as unset. ARS.merge(CUC) takes CUC's other
         * fields but keeps "Peso Argentino" as the description.
         */
        val CUC = CurrencyInfo(
            isoValue = "CUC",
            description = "",
            singularNameResId = AndesComponentStringIds.andes_components_currency_cubano_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_cubano_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_plural,
            symbol = "$",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Pound name resources, separate from the libra ones, with penning subunits. GIP is
         * identical apart from isoValue and description.
         */
        val GGP = CurrencyInfo(
            isoValue = "GGP",
            description = "Pound de Guernsey",
            singularNameResId = AndesComponentStringIds.andes_components_currency_pound_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_pound_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_penning_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_penning_plural,
            symbol = "£",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Shares the pound names, the penning subunits, the "£" symbol and two digits with GGP.
         */
        val GIP = CurrencyInfo(
            isoValue = "GIP",
            description = "Libra de Gibraltar",
            singularNameResId = AndesComponentStringIds.andes_components_currency_pound_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_pound_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_penning_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_penning_plural,
            symbol = "£",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Unlike GGP and GIP, it uses the libra name resources, matching IMP. JEP and IMP differ
         * only in isoValue and description.
         */
        val JEP = CurrencyInfo(
            isoValue = "JEP",
            description = "Libra de Jersey",
            singularNameResId = AndesComponentStringIds.andes_components_currency_libra_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_libra_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_penning_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_penning_plural,
            symbol = "£",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Its symbol is the same three letters as its isoValue. Uses the rappen subunit resources.
         */
        val CHF = CurrencyInfo(
            isoValue = "CHF",
            description = "Franco Suíço",
            singularNameResId = AndesComponentStringIds.andes_components_currency_franco_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_franco_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_rappen_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_rappen_plural,
            symbol = "CHF",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Franco name resources, like CHF, with centime subunits. The entries from CDF to XAF that
         * follow use the separate franc resources instead.
         */
        val XPF = CurrencyInfo(
            isoValue = "XPF",
            description = "Franco",
            singularNameResId = AndesComponentStringIds.andes_components_currency_franco_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_franco_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centime_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centime_plural,
            symbol = "₣",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Franc name resources with centavo subunits, the symbol "Fc" and two fraction digits.
         */
        val CDF = CurrencyInfo(
            isoValue = "CDF",
            description = "Franco Congolês",
            singularNameResId = AndesComponentStringIds.andes_components_currency_franc_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_franc_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_plural,
            symbol = "Fc",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Franc names and centavo subunits like CDF, with the symbol "Fg".
         */
        val GNF = CurrencyInfo(
            isoValue = "GNF",
            description = "Franco Guineano",
            singularNameResId = AndesComponentStringIds.andes_components_currency_franc_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_franc_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_plural,
            symbol = "Fg",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Franc names and centavo subunits, with the three-letter symbol "Fbu".
         */
        val BIF = CurrencyInfo(
            isoValue = "BIF",
            description = "Franco Burundês",
            singularNameResId = AndesComponentStringIds.andes_components_currency_franc_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_franc_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_plural,
            symbol = "Fbu",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Franc names and centavo subunits. Its symbol begins with the letter R.
         */
        val RWF = CurrencyInfo(
            isoValue = "RWF",
            description = "Franco Ruandense",
            singularNameResId = AndesComponentStringIds.andes_components_currency_franc_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_franc_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_plural,
            symbol = "R₣",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * XOF and XAF share the description "Franco CFA", the franc names, the centavo subunits
         * and zero fraction digits. Their symbols "Fr" and "FCFA" and their isoValues differ.
         */
        val XOF = CurrencyInfo(
            isoValue = "XOF",
            description = "Franco CFA",
            singularNameResId = AndesComponentStringIds.andes_components_currency_franc_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_franc_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_plural,
            symbol = "Fr",
            fractionDigits = 0,
            isCrypto= false
        )
        /**
         * Zero fraction digits. Equal in display names to XOF, but the symbol "FCFA" keeps the two
         * apart when only the symbol is shown.
         */
        val XAF = CurrencyInfo(
            isoValue = "XAF",
            description = "Franco CFA",
            singularNameResId = AndesComponentStringIds.andes_components_currency_franc_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_franc_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_plural,
            symbol = "FCFA",
            fractionDigits = 0,
            isCrypto= false
        )
        /**
         * Zero fraction digits with jeon subunit resources.
         */
        val KRW = CurrencyInfo(
            isoValue = "KRW",
            description = "Won",
            singularNameResId = AndesComponentStringIds.andes_components_currency_won_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_won_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_jeon_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_jeon_plural,
            symbol = "₩",
            fractionDigits = 0,
            isCrypto= false
        )
        /**
         * Zero fraction digits with sen subunits, which MYR, IDR and KHR also use.
         */
        val JPY = CurrencyInfo(
            isoValue = "JPY",
            description = "Iene",
            singularNameResId = AndesComponentStringIds.andes_components_currency_iene_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_iene_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_sen_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_sen_plural,
            symbol = "¥",
            fractionDigits = 0,
            isCrypto= false
        )
        /**
         * Zero fraction digits with hao subunit resources.
         */
        val VND = CurrencyInfo(
            isoValue = "VND",
            description = "Dong",
            singularNameResId = AndesComponentStringIds.andes_components_currency_dong_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_dong_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_hao_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_hao_plural,
            symbol = "₫",
            fractionDigits = 0,
            isCrypto= false
        )
        /**
         * Shares the coroa names and the "kr" symbol with SEK, NOK and DKK, but has zero fraction
         * digits and aurar subunits.
         */
        val ISK = CurrencyInfo(
            isoValue = "ISK",
            description = "Coroa Islandesa",
            singularNameResId = AndesComponentStringIds.andes_components_currency_coroa_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_coroa_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_aurar_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_aurar_plural,
            symbol = "kr",
            fractionDigits = 0,
            isCrypto= false
        )
        /**
         * SEK, NOK and DKK match on every display field: coroa names, ore subunits, "kr" and two
         * digits. They differ only in isoValue and description.
         */
        val SEK = CurrencyInfo(
            isoValue = "SEK",
            description = "Coroa Sueca",
            singularNameResId = AndesComponentStringIds.andes_components_currency_coroa_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_coroa_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_ore_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_ore_plural,
            symbol = "kr",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Display fields identical to SEK, so isoValue is the field that separates the two.
         */
        val NOK = CurrencyInfo(
            isoValue = "NOK",
            description = "Coroa Norueguesa",
            singularNameResId = AndesComponentStringIds.andes_components_currency_coroa_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_coroa_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_ore_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_ore_plural,
            symbol = "kr",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Display fields identical to SEK and NOK.
         */
        val DKK = CurrencyInfo(
            isoValue = "DKK",
            description = "Coroa Dinamarquesa",
            singularNameResId = AndesComponentStringIds.andes_components_currency_coroa_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_coroa_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_ore_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_ore_plural,
            symbol = "kr",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Coroa names like the Nordic entries, but with haler subunits and the symbol "Kč".
         */
        val CZK = CurrencyInfo(
            isoValue = "CZK",
            description = "Coroa Tcheca",
            singularNameResId = AndesComponentStringIds.andes_components_currency_coroa_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_coroa_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_haler_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_haler_plural,
            symbol = "Kč",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Grosz subunits. Part of the symbol is written as a Unicode escape, resolved at compile
         * time.
         */
        val PLN = CurrencyInfo(
            isoValue = "PLN",
            description = "Zloty",
            singularNameResId = AndesComponentStringIds.andes_components_currency_zloty_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_zloty_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_grosz_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_grosz_plural,
            symbol = "z\u0142",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Kopeck subunits. The whole symbol is a single Unicode escape.
         */
        val UAH = CurrencyInfo(
            isoValue = "UAH",
            description = "Hryvnia",
            singularNameResId = AndesComponentStringIds.andes_components_currency_hryvnia_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_hryvnia_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_kopeck_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_kopeck_plural,
            symbol = "\u20b4",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Stotinki subunits, with a symbol written as two Unicode escapes.
         */
        val BGN = CurrencyInfo(
            isoValue = "BGN",
            description = "Lev",
            singularNameResId = AndesComponentStringIds.andes_components_currency_lev_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_lev_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_stotinki_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_stotinki_plural,
            symbol = "\u043b\u0432",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Ruble name resources with kapeyka subunits and the symbol "Br".
         */
        val BYN = CurrencyInfo(
            isoValue = "BYN",
            description = "Rúblia",
            singularNameResId = AndesComponentStringIds.andes_components_currency_ruble_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_ruble_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_kapeyka_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_kapeyka_plural,
            symbol = "Br",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Litas names with centas subunits and the symbol "Lt".
         */
        val LTL = CurrencyInfo(
            isoValue = "LTL",
            description = "Litas",
            singularNameResId = AndesComponentStringIds.andes_components_currency_litas_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_litas_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centas_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centas_plural,
            symbol = "Lt",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Pataca names, avo subunits and the symbol "MOP$", which ends with a dollar sign.
         */
        val MOP = CurrencyInfo(
            isoValue = "MOP",
            description = "Pataca",
            singularNameResId = AndesComponentStringIds.andes_components_currency_pataca_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_pataca_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_avo_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_avo_plural,
            symbol = "MOP$",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Kina names with toea subunits. The symbol "K" is also used by MMK.
         */
        val PGK = CurrencyInfo(
            isoValue = "PGK",
            description = "Kina",
            singularNameResId = AndesComponentStringIds.andes_components_currency_kina_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_kina_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_toea_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_toea_plural,
            symbol = "K",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Tala names, sene subunits and the one-letter symbol "T".
         */
        val WST = CurrencyInfo(
            isoValue = "WST",
            description = "Tala",
            singularNameResId = AndesComponentStringIds.andes_components_currency_tala_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_tala_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_sene_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_sene_plural,
            symbol = "T",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Pula names, thebe subunits and the one-letter symbol "P".
         */
        val BWP = CurrencyInfo(
            isoValue = "BWP",
            description = "Pula",
            singularNameResId = AndesComponentStringIds.andes_components_currency_pula_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_pula_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_thebe_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_thebe_plural,
            symbol = "P",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Lek names with qindarka subunits. Its symbol "L" is shared with HNL and MDL.
         */
        val ALL = CurrencyInfo(
            isoValue = "ALL",
            description = "Lek",
            singularNameResId = AndesComponentStringIds.andes_components_currency_lek_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_lek_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_qindarka_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_qindarka_plural,
            symbol = "L",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * AWG and ANG share the florim names and the symbol "ƒ", but AWG uses centavo subunits and
         * ANG uses centimo. HUF also uses the florim names.
         */
        val AWG = CurrencyInfo(
            isoValue = "AWG",
            description = "Florim",
            singularNameResId = AndesComponentStringIds.andes_components_currency_florim_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_florim_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_plural,
            symbol = "ƒ",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * The florim names and symbol of AWG, paired with centimo subunits and its own
         * description.
         */
        val ANG = CurrencyInfo(
            isoValue = "ANG",
            description = "Florim Antilhano",
            singularNameResId = AndesComponentStringIds.andes_components_currency_florim_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_florim_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centimo_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centimo_plural,
            symbol = "ƒ",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Ringgit names with sen subunits and the symbol "RM".
         */
        val MYR = CurrencyInfo(
            isoValue = "MYR",
            description = "Ringgit",
            singularNameResId = AndesComponentStringIds.andes_components_currency_ringgit_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_ringgit_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_sen_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_sen_plural,
            symbol = "RM",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Kwanza names, centimo subunits and the symbol "Kz".
         */
        val AOA = CurrencyInfo(
            isoValue = "AOA",
            description = "Kwanza",
            singularNameResId = AndesComponentStringIds.andes_components_currency_kwanza_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_kwanza_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centimo_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centimo_plural,
            symbol = "Kz",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Cedi names with pesewa subunits and a single-character symbol.
         */
        val GHS = CurrencyInfo(
            isoValue = "GHS",
            description = "Cedi",
            singularNameResId = AndesComponentStringIds.andes_components_currency_cedi_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_cedi_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_pesewa_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_pesewa_plural,
            symbol = "₵",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Dalasi names, butu subunits and the one-letter symbol "D".
         */
        val GMD = CurrencyInfo(
            isoValue = "GMD",
            description = "Dalasi",
            singularNameResId = AndesComponentStringIds.andes_components_currency_dalasi_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_dalasi_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_butu_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_butu_plural,
            symbol = "D",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Uses the currency lari name resources. MVR uses the separate decimal lari ids as its
         * subunit.
         */
        val GEL = CurrencyInfo(
            isoValue = "GEL",
            description = "Lari",
            singularNameResId = AndesComponentStringIds.andes_components_currency_lari_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_lari_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_tetri_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_tetri_plural,
            symbol = "₾",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Ariary names with iraimbilanja subunits and the symbol "Ar".
         */
        val MGA = CurrencyInfo(
            isoValue = "MGA",
            description = "Ariary",
            singularNameResId = AndesComponentStringIds.andes_components_currency_ariary_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_ariary_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_iraimbilanja_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_iraimbilanja_plural,
            symbol = "Ar",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Metical names with centavo subunits and the symbol "MT".
         */
        val MZN = CurrencyInfo(
            isoValue = "MZN",
            description = "Metical",
            singularNameResId = AndesComponentStringIds.andes_components_currency_metical_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_metical_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_plural,
            symbol = "MT",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Shekel names with agora subunits and a single-character symbol.
         */
        val ILS = CurrencyInfo(
            isoValue = "ILS",
            description = "Shekel",
            singularNameResId = AndesComponentStringIds.andes_components_currency_shekel_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_shekel_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_agora_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_agora_plural,
            symbol = "₪",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Rupee names with paisa subunits. LKR, MUR, NPR, SCR and PKR share the rupee names, but
         * this entry's symbol differs from theirs.
         */
        val INR = CurrencyInfo(
            isoValue = "INR",
            description = "Rúpia Indiana",
            singularNameResId = AndesComponentStringIds.andes_components_currency_rupee_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_rupee_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_paisa_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_paisa_plural,
            symbol = "₹",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Rial names with the decimal dinar resources as its subunit. Its symbol string is the
         * same as QAR's.
         */
        val IRR = CurrencyInfo(
            isoValue = "IRR",
            description = "Rial Iraniano",
            singularNameResId = AndesComponentStringIds.andes_components_currency_rial_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_rial_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_dinar_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_dinar_plural,
            symbol = "﷼",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Its rupia name resources are ids separate from the rupee ones. Uses sen subunits and the
         * symbol "Rp".
         */
        val IDR = CurrencyInfo(
            isoValue = "IDR",
            description = "Rupia",
            singularNameResId = AndesComponentStringIds.andes_components_currency_rupia_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_rupia_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_sen_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_sen_plural,
            symbol = "Rp",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * First of five rupee entries (LKR, MUR, NPR, SCR and PKR) that share the same symbol
         * string. This one pairs it with centavo subunits.
         */
        val LKR = CurrencyInfo(
            isoValue = "LKR",
            description = "Rúpia do Sri Lanka",
            singularNameResId = AndesComponentStringIds.andes_components_currency_rupee_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_rupee_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_plural,
            symbol = "₨",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Rupee names and the shared rupee symbol, with cent subunits instead of centavo or paisa.
         */
        val MUR = CurrencyInfo(
            isoValue = "MUR",
            description = "Rúpia Mauriciana",
            singularNameResId = AndesComponentStringIds.andes_components_currency_rupee_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_rupee_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_cent_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_cent_plural,
            symbol = "₨",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * NPR and PKR match on names, paisa subunits, symbol and digits. Only isoValue and
         * description differ.
         */
        val NPR = CurrencyInfo(
            isoValue = "NPR",
            description = "Rúpia Nepalesa",
            singularNameResId = AndesComponentStringIds.andes_components_currency_rupee_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_rupee_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_paisa_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_paisa_plural,
            symbol = "₨",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Rupee names and the shared rupee symbol, with centavo subunits like LKR, from which it
         * differs only in isoValue and description.
         */
        val SCR = CurrencyInfo(
            isoValue = "SCR",
            description = "Rúpia Seychelles",
            singularNameResId = AndesComponentStringIds.andes_components_currency_rupee_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_rupee_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_plural,
            symbol = "₨",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Display fields identical to NPR.
         */
        val PKR = CurrencyInfo(
            isoValue = "PKR",
            description = "Rúpia Paquistanesa",
            singularNameResId = AndesComponentStringIds.andes_components_currency_rupee_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_rupee_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_paisa_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_paisa_plural,
            symbol = "₨",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Dinar names with dime subunits. Its symbol is a multi-character literal.
         */
        val MKD = CurrencyInfo(
            isoValue = "MKD",
            description = "Dinar Macedônio",
            singularNameResId = AndesComponentStringIds.andes_components_currency_dinar_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_dinar_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_dime_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_dime_plural,
            symbol = "ден",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Kip names with att subunits and a single-character symbol.
         */
        val LAK = CurrencyInfo(
            isoValue = "LAK",
            description = "Kip",
            singularNameResId = AndesComponentStringIds.andes_components_currency_kip_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_kip_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_att_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_att_plural,
            symbol = "₭",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Sen subunits like JPY, but two fraction digits. Its symbol is a single Unicode escape.
         */
        val KHR = CurrencyInfo(
            isoValue = "KHR",
            description = "Riel",
            singularNameResId = AndesComponentStringIds.andes_components_currency_riel_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_riel_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_sen_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_sen_plural,
            symbol = "\u17db",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Taka names with poisha subunits. Its symbol is a single Unicode escape.
         */
        val BDT = CurrencyInfo(
            isoValue = "BDT",
            description = "Taka",
            singularNameResId = AndesComponentStringIds.andes_components_currency_taka_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_taka_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_poisha_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_poisha_plural,
            symbol = "\u09f3",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Ngultrum names with chhertum subunits and the symbol "Nu.", which includes its period.
         */
        val BTN = CurrencyInfo(
            isoValue = "BTN",
            description = "Ngultrum",
            singularNameResId = AndesComponentStringIds.andes_components_currency_ngultrum_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_ngultrum_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_chhertum_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_chhertum_plural,
            symbol = "Nu.",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Tenge names with tiyn subunits, which UZS shares. Its symbol is an escape.
         */
        val KZT = CurrencyInfo(
            isoValue = "KZT",
            description = "Tenge",
            singularNameResId = AndesComponentStringIds.andes_components_currency_tenge_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_tenge_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_tiyn_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_tiyn_plural,
            symbol = "\u20b8",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Dram names with luma subunits. Its symbol is a single Unicode escape.
         */
        val AMD = CurrencyInfo(
            isoValue = "AMD",
            description = "Dram",
            singularNameResId = AndesComponentStringIds.andes_components_currency_dram_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_dram_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_luma_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_luma_plural,
            symbol = "\u058f",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Kwacha names, ngwee subunits and the two-letter symbol "ZK".
         */
        val ZMW = CurrencyInfo(
            isoValue = "ZMW",
            description = "Kwacha",
            singularNameResId = AndesComponentStringIds.andes_components_currency_kwacha_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_kwacha_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_ngwee_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_ngwee_plural,
            symbol = "ZK",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Kyat names with pyat subunits. Its symbol "K" is the same string PGK uses.
         */
        val MMK = CurrencyInfo(
            isoValue = "MMK",
            description = "Kyat",
            singularNameResId = AndesComponentStringIds.andes_components_currency_kyat_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_kyat_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_pyat_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_pyat_plural,
            symbol = "K",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Zero fraction digits with cent subunits. It shares the shilling names with KES and TZS.
         */
        val UGX = CurrencyInfo(
            isoValue = "UGX",
            description = "Shilling Ugandense",
            singularNameResId = AndesComponentStringIds.andes_components_currency_shilling_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_shilling_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_cent_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_cent_plural,
            symbol = "USh",
            fractionDigits = 0,
            isCrypto= false
        )
        /**
         * Shilling names with centavo subunits, two digits and the symbol "Ksh".
         */
        val KES = CurrencyInfo(
            isoValue = "KES",
            description = "Shilling Queniano",
            singularNameResId = AndesComponentStringIds.andes_components_currency_shilling_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_shilling_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_plural,
            symbol = "Ksh",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Som names with tiyin subunits, which are ids separate from the tiyn ones UZS uses. Its
         * symbol is an escape.
         */
        val KGS = CurrencyInfo(
            isoValue = "KGS",
            description = "Som",
            singularNameResId = AndesComponentStringIds.andes_components_currency_som_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_som_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_tiyin_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_tiyin_plural,
            symbol = "\u0441",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Same som names as KGS, but with tiyn subunits and a two-character symbol.
         */
        val UZS = CurrencyInfo(
            isoValue = "UZS",
            description = "Som Uzbeque",
            singularNameResId = AndesComponentStringIds.andes_components_currency_som_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_som_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_tiyn_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_tiyn_plural,
            symbol = "лв",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Florim names with filler subunits. Its description "Florim" is the same as AWG's, so the
         * two differ in equals through isoValue, symbol and subunits.
         */
        val HUF = CurrencyInfo(
            isoValue = "HUF",
            description = "Florim",
            singularNameResId = AndesComponentStringIds.andes_components_currency_florim_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_florim_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_filler_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_filler_plural,
            symbol = "Ft",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Escudo names with centavo subunits. Its "$" symbol is the same string as the dollar and
         * peso entries.
         */
        val CVE = CurrencyInfo(
            isoValue = "CVE",
            description = "Escudo de Cabo Verde",
            singularNameResId = AndesComponentStringIds.andes_components_currency_escudo_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_escudo_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_plural,
            symbol = "$",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Manat names with qepik subunits and a single-character symbol.
         */
        val AZN = CurrencyInfo(
            isoValue = "AZN",
            description = "Manat",
            singularNameResId = AndesComponentStringIds.andes_components_currency_manat_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_manat_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_qepik_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_qepik_plural,
            symbol = "₼",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Naira names with kobo subunits and a single-character symbol.
         */
        val NGN = CurrencyInfo(
            isoValue = "NGN",
            description = "Naira",
            singularNameResId = AndesComponentStringIds.andes_components_currency_naira_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_naira_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_kobo_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_kobo_plural,
            symbol = "₦",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Rand names with cent subunits and the one-letter symbol "R".
         */
        val ZAR = CurrencyInfo(
            isoValue = "ZAR",
            description = "Rand",
            singularNameResId = AndesComponentStringIds.andes_components_currency_rand_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_rand_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_cent_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_cent_plural,
            symbol = "R",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Dinar names with para subunits. Its symbol is a multi-character literal ending in a
         * period.
         */
        val RSD = CurrencyInfo(
            isoValue = "RSD",
            description = "Dinar Sérvio",
            singularNameResId = AndesComponentStringIds.andes_components_currency_dinar_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_dinar_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_para_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_para_plural,
            symbol = "Дин.",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Gourde names, centavo subunits and the one-letter symbol "G".
         */
        val HTG = CurrencyInfo(
            isoValue = "HTG",
            description = "Gourde",
            singularNameResId = AndesComponentStringIds.andes_components_currency_gourde_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_gourde_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_plural,
            symbol = "G",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Baht names with satang subunits and a single-character symbol.
         */
        val THB = CurrencyInfo(
            isoValue = "THB",
            description = "Baht",
            singularNameResId = AndesComponentStringIds.andes_components_currency_baht_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_baht_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_satang_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_satang_plural,
            symbol = "฿",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Rufiyaa names. Its subunits are the decimal lari resources, ids separate from GEL's
         * currency lari ones.
         */
        val MVR = CurrencyInfo(
            isoValue = "MVR",
            description = "Rufiyaa",
            singularNameResId = AndesComponentStringIds.andes_components_currency_rufiyaa_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_rufiyaa_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_lari_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_lari_plural,
            symbol = "Rf",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Shilling names with centavo subunits and the symbol "Sh". It matches KES except for
         * isoValue, description and symbol.
         */
        val TZS = CurrencyInfo(
            isoValue = "TZS",
            description = "Shilling",
            singularNameResId = AndesComponentStringIds.andes_components_currency_shilling_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_shilling_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_plural,
            symbol = "Sh",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Marco names with fening subunits and the symbol "KM".
         */
        val BAM = CurrencyInfo(
            isoValue = "BAM",
            description = "Marco",
            singularNameResId = AndesComponentStringIds.andes_components_currency_marco_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_marco_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_fening_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_fening_plural,
            symbol = "KM",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Three fraction digits with baisa subunits. It shares the rial names with IRR.
         */
        val OMR = CurrencyInfo(
            isoValue = "OMR",
            description = "Rial Omani",
            singularNameResId = AndesComponentStringIds.andes_components_currency_rial_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_rial_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_baisa_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_baisa_plural,
            symbol = "ر.ع.",
            fractionDigits = 3,
            isCrypto= false
        )
        /**
         * Tugrik names with mongol subunits and a single-character symbol.
         */
        val MNT = CurrencyInfo(
            isoValue = "MNT",
            description = "Tugrik",
            singularNameResId = AndesComponentStringIds.andes_components_currency_tugrik_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_tugrik_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_mongol_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_mongol_plural,
            symbol = "₮",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Shares the description "Leu", the leu names, the bani subunits and two digits with RON.
         * Only isoValue and the symbol "L" differ.
         */
        val MDL = CurrencyInfo(
            isoValue = "MDL",
            description = "Leu",
            singularNameResId = AndesComponentStringIds.andes_components_currency_leu_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_leu_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_bani_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_bani_plural,
            symbol = "L",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Riyal names like QAR, with halalah subunits and a multi-character symbol.
         */
        val SAR = CurrencyInfo(
            isoValue = "SAR",
            description = "Rial Saudita",
            singularNameResId = AndesComponentStringIds.andes_components_currency_riyal_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_riyal_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_halalah_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_halalah_plural,
            symbol = "ر.س",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Leone names with centavo subunits and the symbol "Le".
         */
        val SLE = CurrencyInfo(
            isoValue = "SLE",
            description = "Leone",
            singularNameResId = AndesComponentStringIds.andes_components_currency_leone_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_leone_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_centavo_plural,
            symbol = "Le",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * Birr names with santim subunits. Its symbol is a multi-character literal.
         */
        val ETB = CurrencyInfo(
            isoValue = "ETB",
            description = "Birr",
            singularNameResId = AndesComponentStringIds.andes_components_currency_birr_singular,
            pluralNameResId = AndesComponentStringIds.andes_components_currency_birr_plural,
            singularDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_santim_singular,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_santim_plural,
            symbol = "ብር",
            fractionDigits = 2,
            isCrypto= false
        )
        /**
         * First of four crypto entries. Each of them has isCrypto true, eight fraction digits and
         * an icon. Three of the name resources point at the empty-string resource instead of
         * staying -1; only pluralDecimalResId names an entry-specific resource. Its empty
         * description is treated as unset by merge, so merging ETH over another entry keeps that
         * entry's description.
         */
        val ETH = CurrencyInfo(
            isoValue = "ETH",
            description = "",
            singularNameResId = AndesComponentStringIds.andes_components_empty_string,
            pluralNameResId = AndesComponentStringIds.andes_components_empty_string,
            singularDecimalResId = AndesComponentStringIds.andes_components_empty_string,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_eth,
            symbol = "ETH",
            fractionDigits = 8,
            icon= AndesAssetIds.ethIcon,
            isCrypto= true
        )
        /**
         * Its icon is produced by calling buildBtcVector() once during companion initialisation
         * and is then held by this instance; the other crypto entries read an existing icon
         * property instead. Apart from isoValue, symbol, the plural subunit resource and the icon,
         * it matches ETH field for field.
         */
        val BTC = CurrencyInfo(
            isoValue = "BTC",
            description = "",
            singularNameResId = AndesComponentStringIds.andes_components_empty_string,
            pluralNameResId = AndesComponentStringIds.andes_components_empty_string,
            singularDecimalResId = AndesComponentStringIds.andes_components_empty_string,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_bitcoin,
            symbol = "BTC",
            fractionDigits = 8,
            icon= AndesAssetIds.buildBtcVector(),
            isCrypto= true
        )
        /**
         * Its isoValue and symbol are four characters long, unlike the three-letter codes of every
         * other entry. Nothing in this class limits the length of either string.
         */
        val USDP = CurrencyInfo(
            isoValue = "USDP",
            description = "",
            singularNameResId = AndesComponentStringIds.andes_components_empty_string,
            pluralNameResId = AndesComponentStringIds.andes_components_empty_string,
            singularDecimalResId = AndesComponentStringIds.andes_components_empty_string,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_usdp,
            symbol = "USDP",
            fractionDigits = 8,
            icon= AndesAssetIds.Usdp,
            isCrypto= true
        )
        /**
         * Last predefined entry, built like the other crypto entries, with eight fraction digits,
         * isCrypto true, an icon from AndesAssetIds and its own plural subunit resource. Like
         * every entry, it leaves isSuffix null, so merging it over an instance with isSuffix set
         * keeps that value.
         */
        val MCN = CurrencyInfo(
            isoValue = "MCN",
            description = "",
            singularNameResId = AndesComponentStringIds.andes_components_empty_string,
            pluralNameResId = AndesComponentStringIds.andes_components_empty_string,
            singularDecimalResId = AndesComponentStringIds.andes_components_empty_string,
            pluralDecimalResId = AndesComponentStringIds.andes_components_decimal_currency_meli,
            symbol = "MCN",
            fractionDigits = 8,
            icon = AndesAssetIds.MeliIcon,
            isCrypto= true
        )
    }
}
