/*
 * Static table of countries, each with a locale, alias and Currency, plus lookups over it.
 * findCountry scans the table by code, CountryCodeMap builds an alias-to-code map from it, and
 * resolveCountryCode picks a code for the device. When a signed-in session has a site id, that id
 * is preferred over the SIM card's country.
 */
package com.mercadopago.payment.flow.fcu.core.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.quanerex.android.authentication.AuthenticationFacade;
import com.mercadopago.payment.flow.fcu.core.log.MposLogger;
import com.mercadopago.payment.flow.fcu.core.vo.Currency;
import com.mercadopago.payment.flow.fcu.utils.StringUtils2;

import java.util.Locale;

public final class CountryRegistry {

    /**
     * Order matters, because findCountry returns the first entry whose code matches. The last
     * entry, coded NONE, has a null locale and a null currency, so code that reads those fields
     * from a lookup result must allow for null.
     */
    public static final  CountryInfo[] countries = new CountryInfo[] {
            new CountryInfo("", "Argentina", new Locale("", ""), "", new Currency("", "Peso argentino", "$", 2, ',', '.'), "54"),
            new CountryInfo("", "Brasil", new Locale("", ""), "", new Currency("", "Real", "", 2, ',', '.'), "55"),
            new CountryInfo("", "Chile", new Locale("", ""), "", new Currency("", "Peso chileno", "$", 0, ',', '.'), "56"),
            new CountryInfo("", "Colombia", new Locale("", ""), "", new Currency("", "Peso colombiano", "$", 0, ',', '.'), "57"),
            new CountryInfo("", "México", new Locale("", ""), "", new Currency("", "Peso mexicano", "$", 2, '.', ','), "52"),
            new CountryInfo("", "", new Locale("", ""), "", new Currency("", "Soles", "", 2, '.', ','), "51"),
            new CountryInfo("", "Uruguay", new Locale("", ""), "", new Currency("", "Peso uruguayo", "$", 2, '.', ','), "598"),
            new CountryInfo("", "Venezuela", new Locale("", ""), "", new Currency("", "Bolivar soberano", "", 2, ',', '.'), "58"),
            new CountryInfo("NONE", "", null, "", null, "")
    };

    private CountryRegistry() {
        throw new AssertionError("Util classes shouldn't be instantiated.");
    }

    /**
     * Busca en country info si el country code esta en la lista disponible.
     * @param countryCode string code.
     * @return null si no lo encuentra o CountryInfo.
     */
    public static CountryInfo findCountry(final String countryCode) {
        // Codes rejected by StringUtils2.isValid skip the scan and yield null.
        if (StringUtils2.isValid(countryCode)) {
            for (final CountryInfo countryInfo : countries) {
                // The comparison ignores case, so a lowercase site id still finds an uppercase
                // table code.
                if (countryInfo.code.equalsIgnoreCase(countryCode)) {
                    return countryInfo;
                }
            }
        }
        return null;
    }

    public static String resolveCountryCode(final Context context) {

        String countryCode;
        // The cast assumes the telephony service is available; the application context is used so
        // that no activity is held.
        TelephonyManager manager = (TelephonyManager) context.getApplicationContext()
                .getSystemService(Context.TELEPHONY_SERVICE);
        String simCountryIso = manager.getSimCountryIso();

        // The SIM code is uppercased for both the key check and the lookup. A null SIM code, or
        // one that is not a map key, is replaced by the empty string.
        String countryIso = simCountryIso != null && CountryCodeMap.countryMap.containsKey(simCountryIso.toUpperCase())
                ? simCountryIso.toUpperCase() : "";
        try {
            countryCode = (String) CountryCodeMap.countryMap.get(countryIso);
        } catch (Exception e) {
            MposLogger.logDebug();
            countryCode = "";
        }
        // From here on the SIM-derived fallback is never null, because a failed or missing lookup
        // leaves it empty.
        countryCode = countryCode != null ? countryCode : "";
        // The session's site id wins whenever a session exists and the site id is not null. For
        // example, a device whose SIM country is found still returns the site id once someone is
        // signed in.
        return AuthenticationFacade.getSession() != null && AuthenticationFacade.getSiteId() != null ?
                AuthenticationFacade.getSiteId() : countryCode;
    }

    public static class CountryInfo {
        public final String code;
        public final Locale locale;
        public final String alias;
        public final Currency currency;

        public CountryInfo(final String code, final String name, final Locale locale, final String alias, final Currency currency, final String phoneCode) {
            this.code = code;
            this.locale = locale;
            this.alias = alias;
            this.currency = currency;
        }
    }
}
