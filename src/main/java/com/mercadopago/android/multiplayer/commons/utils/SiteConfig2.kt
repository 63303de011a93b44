/*
 * Provides a fixed table of sites, each pairing a site id with its currency and country data. The
 * enclosing class serves only as a namespace: its constructor is private and its init block
 * throws. The table is therefore reached only through the static SITES array on the companion.
 */
package com.mercadopago.android.multiplayer.commons.utils

import com.mercadopago.android.multiplayer.commons.dto.Currency
import java.util.Locale

internal class SiteConfig2 private constructor() {

    init {
        // Throwing here also blocks instantiation through reflection, which would get past the
        // private constructor.
        throw AssertionError("Util classes shouldn't be instantiated.")
    }

    /**
     * Only siteId and currency become properties. countryName, locale, countryCode and phoneCode
     * are accepted but not stored on the instance.
     */
    internal class Site2(
        val siteId: String,
        countryName: String,
        locale: Locale?,
        countryCode: String,
        val currency: Currency?,
        phoneCode: String
    )

    companion object {
        /**
         * Exposes SITES to Java as a plain static field instead of a companion getter. CLP and COP
         * use 0 decimal digits and the rest use 2, and the order of the two separator chars
         * differs by site. The last entry, NONE, has empty strings and a null locale and currency,
         * so any code that reads currency must handle null.
         */
        @JvmField
        val SITES = arrayOf(
            Site2(
                "MLA",
                "Argentina",
                Locale("es", "AR"),
                "AR",
                Currency("ARS", "Peso argentino", "$", 2, ',', '.'),
                "54"
            ),
            Site2(
                "MLB",
                "Brasil",
                Locale("pt", "BR"),
                "BR",
                Currency("BRL", "Real", "R$", 2, ',', '.'),
                "55"
            ),
            Site2(
                "MLC",
                "Chile",
                Locale("es", "CL"),
                "CL",
                Currency("CLP", "Peso chileno", "$", 0, ',', '.'),
                "56"
            ),
            Site2(
                "MCO",
                "Colombia",
                Locale("es", "CO"),
                "CO",
                Currency("COP", "Peso colombiano", "$", 0, ',', '.'),
                "57"
            ),
            Site2(
                "MLM",
                "México",
                Locale("es", "MX"),
                "MX",
                Currency("MXN", "Peso mexicano", "$", 2, '.', ','),
                "52"
            ),
            Site2(
                "MPE",
                "Perú",
                Locale("es", "PE"),
                "PE",
                Currency("PEN", "Soles", "S/", 2, '.', ','),
                "51"
            ),
            Site2(
                "MLU",
                "Uruguay",
                Locale("es", "UY"),
                "UY",
                Currency("UYU", "Peso uruguayo", "$", 2, '.', ','),
                "598"
            ),
            Site2(
                "MLV",
                "Venezuela",
                Locale("es", "VE"),
                "VE",
                Currency("VES", "Bolivar soberano", "Bs.", 2, ',', '.'),
                "58"
            ),
            Site2("NONE", "", null, "", null, "")
        )
    }
}
