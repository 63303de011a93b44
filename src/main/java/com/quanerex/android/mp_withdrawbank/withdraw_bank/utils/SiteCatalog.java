/*
 * Holds a fixed table of sites, each built from a site id, name, locale, country id, currency and
 * phone code. The table ends with a NONE entry whose locale and currency are null. The class
 * itself cannot be instantiated.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.Currency;

import java.util.Locale;

/**
 * Class to map currentSite SiteType to the corresponding Locale.
 */

public class SiteCatalog {

    /**
     * Nine entries in total; the last one, NONE, passes null for both locale and currency, so code
     * reading currency from it gets null.
     */
    public static final Site[] sites = new Site[] {
            new Site("MLA", "Argentina",    new Locale("es", "AR"), "AR",   new Currency("ARS", "Peso argentino", "$", 2), "54"),
            new Site("MLB", "Brasil",       new Locale("pt", "BR"), "BR",   new Currency("BRL", "Real", "R$", 2), "55"),
            new Site("MLC", "Chile",        new Locale("es", "CL"), "CL",   new Currency("CLP", "Peso chileno", "$", 0), "56"),
            new Site("MCO", "Colombia",     new Locale("es", "CO"), "CO",   new Currency("COP", "Peso colombiano", "$", 0), "57"),
            new Site("MLM", "México",       new Locale("es", "MX"), "MX",   new Currency("MXN", "Peso mexicano", "$", 2), "52"),
            new Site("MPE", "Perú",         new Locale("es", "PE"), "PE",   new Currency("PEN", "Soles", "S/", 2), "51"),
            new Site("MLU", "Uruguay",      new Locale("es", "UY"), "UY",   new Currency("UYU", "Peso uruguayo", "$", 2), "598"),
            new Site("MLV", "Venezuela",    new Locale("es", "VE"), "VE",   new Currency("VES", "Bolivar soberano", "Bs.", 2), "58"),
            new Site("NONE", "", null, "", null, "") //Invalid site
    };

    /**
     * A static class should never have a constructor other that a private empty one,
     * else you're not implementing a static class, and I'm gonna getting mad.
     */
    private SiteCatalog() {
        // Throwing here means that even a reflective call to the constructor cannot create an
        // instance.
        throw new AssertionError("Util classes shouldn't be instantiated.");
    }

    /**
     * The constructor takes six values but stores only siteId and currency, so these two public
     * fields are all that can be read back from a Site.
     */
    public static class Site {
        public Site(@NonNull String siteId, @NonNull String siteName, @Nullable Locale siteLocale, @NonNull String countryId, @Nullable Currency currency, @NonNull String phoneCode) {
            this.siteId = siteId;
            this.currency = currency;
        }

        public final String siteId;
        public final Currency currency;
    }
}
