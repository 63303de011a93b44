/*
 * Holds a fixed, read-only lookup from three-letter site codes to a domain suffix followed by a
 * help path; a code that is not in the map gets null from a lookup.
 */
package com.quanerex.android.instore.help

internal class HelpDomains {
    val countryHelpDomains = mapOf(
        // MLA-Argentina
        "MLA" to ".ar/ayuda",
        // MLB-Brasil
        "MLB" to ".br/ajuda",
        // MLC-Chile
        "MLC" to ".cl/ayuda",
        // MCO-Colombia
        "MCO" to ".co/ayuda",
        // MLM-Mexico
        "MLM" to ".mx/ayuda",
        // MPE-Peru
        "MPE" to ".pe/ayuda",
        // MLU-Uruguay
        "MLU" to ".uy/ayuda",
        // MLV-Venezuela
        "MLV" to ".ve/ayuda"
    )

    companion object
}
