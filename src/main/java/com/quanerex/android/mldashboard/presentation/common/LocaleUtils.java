/*
 * Maps a site identifier to the Locale used for that site, falling back to the entry stored under
 * NONE, which is null. The lookup table is a static map that getLocaleBySite refills on every call
 * before reading it.
 */
package com.quanerex.android.mldashboard.presentation.common;

import java.util.HashMap;
import java.util.Locale;

public final class LocaleUtils {

    /**
     * Shared static table filled by loadCustomLocaleHashMap. Keys are site ids, and values are
     * locales built from a language constant and a country constant.
     */
    private static final HashMap<String, Locale> CUSTOM_LOCALE = new HashMap<>();

    private static final String ES_LANGUAGE = "";
    private static final String PT_LANGUAGE = "";

    private static final String AR = "";
    private static final String BR = "";
    private static final String CL = "";
    private static final String CO = "";
    private static final String MX = "";
    private static final String PE = "";
    private static final String UY = "";
    private static final String VE = "";
    private static final String MLA = "";
    private static final String MLB = "";
    private static final String MLC = "";
    private static final String MCO = "";
    private static final String MLM = "";
    private static final String MPE = "";
    private static final String MLV = "";
    private static final String MLU = "";

    private static final String NONE = "NONE";
    
    private LocaleUtils() {}

    /**
     * Gets locale by site.
     *
     * @param siteId the site id
     * @return the locale by site
     */
    public static Locale getLocaleBySite(String siteId) {
        // Refilling before each lookup means the map is never read while empty. Repeated puts only
        // overwrite the same keys with equal values.
        loadCustomLocaleHashMap();
        if (CUSTOM_LOCALE.containsKey(siteId)) {
            return CUSTOM_LOCALE.get(siteId);
        }
        // Unknown site ids resolve to the NONE entry, so callers receive null and must handle it.
        return CUSTOM_LOCALE.get(NONE);
    }

    private static void loadCustomLocaleHashMap() {
        CUSTOM_LOCALE.put(AR, new Locale(ES_LANGUAGE, AR));
        CUSTOM_LOCALE.put(BR, new Locale(PT_LANGUAGE, BR));
        CUSTOM_LOCALE.put(CL, new Locale(ES_LANGUAGE, CL));
        CUSTOM_LOCALE.put(CO, new Locale(ES_LANGUAGE, CO));
        CUSTOM_LOCALE.put(MX, new Locale(ES_LANGUAGE, MX));
        CUSTOM_LOCALE.put(PE, new Locale(ES_LANGUAGE, PE));
        CUSTOM_LOCALE.put(UY, new Locale(ES_LANGUAGE, UY));
        CUSTOM_LOCALE.put(VE, new Locale(ES_LANGUAGE, VE));
        // The NONE entry maps to null, and that is what getLocaleBySite returns for ids it does
        // not know.
        CUSTOM_LOCALE.put(NONE, null);
    }
}
