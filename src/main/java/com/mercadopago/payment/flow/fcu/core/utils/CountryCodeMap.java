/*
 * Builds a read-only map once, when the class loads, from each CountryRegistry entry's alias to
 * its code. If two entries share an alias, the later entry's code wins.
 */
package com.mercadopago.payment.flow.fcu.core.utils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class CountryCodeMap {

    public static final Map countryMap;

    static {
        final Map<String, String> tmp = new HashMap<>();
        for (final CountryRegistry.CountryInfo countryInfo : CountryRegistry.countries) {
            tmp.put(countryInfo.alias, countryInfo.code);
        }
        // Wrapped as unmodifiable, so any put on countryMap throws UnsupportedOperationException.
        countryMap = Collections.unmodifiableMap(tmp);
    }

    private CountryCodeMap() {
        throw new AssertionError("Util classes shouldn't be instantiated.");
    }
}
