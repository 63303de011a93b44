/*
 * Static table of the supported sites. Each entry pairs a site id and a country code with a
 * Currency, and a final NONE entry has a null currency and is skipped by CurrencyRegistry. Site
 * keeps only the site id, country code and currency; the name, locale and phone code passed to its
 * constructor are not stored.
 */
package com.quanerex.android.instore.amountselection.ui.manual.widget;

import java.util.Locale;

public final class SiteRegistry {
    /**
     * Lookups do not depend on order because CurrencyRegistry keys the entries by site id; a
     * repeated id would keep the later entry.
     */
    public static final Site[] sites = {new Site("MLA", "Argentina", new Locale("es", "AR"), "AR", new Currency("ARS", "Peso argentino", "$", 2, ',', '.'), "54"), new Site("MLB", "Brasil", new Locale("pt", "BR"), "BR", new Currency("BRL", "Real", "R$", 2, ',', '.'), "55"), new Site("MLC", "Chile", new Locale("es", "CL"), "CL", new Currency("CLP", "Peso chileno", "$", 0, ',', '.'), "56"), new Site("MCO", "Colombia", new Locale("es", "CO"), "CO", new Currency("COP", "Peso colombiano", "$", 0, ',', '.'), "57"), new Site("MLM", "M\u00e9xico", new Locale("es", "MX"), "MX", new Currency("MXN", "Peso mexicano", "$", 2, '.', ','), "52"), new Site("MLV", "Venezuela", new Locale("es", "VE"), "VE", new Currency("VEF", "Bolivar fuerte", "Bs.", 2, ',', '.'), "58"), new Site("MPE", "Per\u00fa", new Locale("es", "PE"), "PE", new Currency("PEN", "Sol Peruano", "S/", 2, ',', '.'), "51"), new Site("MLU", "Uruguay", new Locale("es", "UY"), "UY", new Currency("UYU", "Peso Uruguayo", "$", 2, ',', '.'), "598"), new Site("NONE", "", null, "", null, "")};

    private SiteRegistry() {
        throw new AssertionError("Util classes shouldn't be instantiated.");
    }

    public static class Site {

        /**
         * Null only for the NONE entry.
         */
        public final Currency currency;
        public final String siteId;
        public final String countryCode;

        public Site(String siteId, String name, Locale locale, String countryCode, Currency currency, String phoneCode) {
            this.siteId = siteId;
            this.countryCode = countryCode;
            this.currency = currency;
        }
    }
}
