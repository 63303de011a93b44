/*
 * Holds fixed Currency definitions and resolves them by currency id or by site code, falling back
 * to ARS when nothing matches. Each entry is a single shared instance, and Currency has var
 * fields, so changing one affects every caller that got it from here. Only nine of the thirteen
 * currencies have a site code; EUR, GBP, CAD and AUD are reachable only through findById or
 * allCurrencies.
 */
package com.mercadopago.android.point_ui.commons

import java.util.Locale

/**
 * Registry of supported currencies with their regional configurations.
 * All currencies are configured with symbol, decimalPlaces and separators.
 */
object CurrencyRegistry {

    // ARS - Argentine Peso
    val ARS = Currency(
        id = "ARS",
        description = "Peso argentino",
        symbol = "$",
        decimalPlaces = 2,
        decimalSeparator = ',',
        thousandsSeparator = '.'
    )

    // BRL - Brazilian Real
    val BRL = Currency(
        id = "BRL",
        description = "Real",
        symbol = "R$",
        decimalPlaces = 2,
        decimalSeparator = ',',
        thousandsSeparator = '.'
    )

    // CLP - Chilean Peso (no decimals)
    val CLP = Currency(
        id = "CLP",
        description = "Peso chileno",
        symbol = "$",
        decimalPlaces = 0,
        decimalSeparator = ',',
        thousandsSeparator = '.'
    )

    // COP - Colombian Peso (no decimals)
    val COP = Currency(
        id = "COP",
        description = "Peso colombiano",
        symbol = "$",
        decimalPlaces = 0,
        decimalSeparator = ',',
        thousandsSeparator = '.'
    )

    // MXN - Mexican Peso
    val MXN = Currency(
        id = "MXN",
        description = "Peso mexicano",
        symbol = "$",
        decimalPlaces = 2,
        decimalSeparator = '.',
        thousandsSeparator = ','
    )

    // PEN - Peruvian Sol
    val PEN = Currency(
        id = "PEN",
        description = "Soles",
        symbol = "S/",
        decimalPlaces = 2,
        decimalSeparator = '.',
        thousandsSeparator = ','
    )

    // UYU - Uruguayan Peso
    val UYU = Currency(
        id = "UYU",
        description = "Peso uruguayo",
        symbol = "$",
        decimalPlaces = 2,
        decimalSeparator = ',',
        thousandsSeparator = '.'
    )

    // VES - Venezuelan Bolivar
    val VES = Currency(
        id = "VES",
        description = "Bolivar soberano",
        symbol = "Bs.",
        decimalPlaces = 2,
        decimalSeparator = ',',
        thousandsSeparator = '.'
    )

    // EUR - Euro
    val EUR = Currency(
        id = "EUR",
        description = "Euro",
        symbol = "€",
        decimalPlaces = 2,
        decimalSeparator = ',',
        thousandsSeparator = '.'
    )

    // GBP - British Pound
    val GBP = Currency(
        id = "GBP",
        description = "Great Britain pound",
        symbol = "£",
        decimalPlaces = 2,
        decimalSeparator = ',',
        thousandsSeparator = '.'
    )

    // CAD - Canadian Dollar
    val CAD = Currency(
        id = "CAD",
        description = "Canadian dollar",
        symbol = "$",
        decimalPlaces = 2,
        decimalSeparator = ',',
        thousandsSeparator = '.'
    )

    // AUD - Australian Dollar
    val AUD = Currency(
        id = "AUD",
        description = "Australian dollar",
        symbol = "$",
        decimalPlaces = 2,
        decimalSeparator = ',',
        thousandsSeparator = '.'
    )

    // USD - American Dollar
    val USD = Currency(
        id = "USD",
        description = "American dollar",
        symbol = "US$",
        decimalPlaces = 2,
        decimalSeparator = ',',
        thousandsSeparator = '.'
    )

    /**
     * Keys are upper-case site codes; getBySiteId looks them up as given while isSupportedSite
     * upper-cases first, so isSupportedSite("mlb") is true yet getBySiteId("mlb") returns ARS, not
     * BRL.
     */
    private val currenciesBySiteId: HashMap<String, Currency> = with(CurrencyRegistry) {
        hashMapOf(
            "MLA" to ARS,
            "MLB" to BRL,
            "MLC" to CLP,
            "MCO" to COP,
            "MLM" to MXN,
            "MPE" to PEN,
            "MLU" to UYU,
            "MLV" to VES,
            "USA" to USD
        )
    }

    /**
     * List order decides which entry findById returns first; the ids here are unique, so each id
     * resolves to exactly one entry.
     */
    val allCurrencies: List<Currency> = listOf(
        ARS, BRL, CLP, COP, MXN, PEN, UYU, VES, EUR, GBP, CAD, AUD, USD
    )

    /**
     * A null or unknown id, e.g. "JPY", yields ARS, so callers cannot tell a miss from a real ARS
     * match.
     */
    fun findById(id: String?): Currency = allCurrencies.firstOrNull { it.id == id } ?: ARS

    /**
     * Exact, case-sensitive lookup; unknown codes fall back to ARS just like findById.
     */
    fun getBySiteId(siteId: String): Currency = currenciesBySiteId[siteId] ?: ARS

    /**
     * Returns false for unknown codes instead of falling back, so it can be checked before calling
     * getBySiteId.
     */
    fun isSupportedSite(siteId: String): Boolean = currenciesBySiteId[siteId.uppercase(Locale.getDefault())] != null
}
