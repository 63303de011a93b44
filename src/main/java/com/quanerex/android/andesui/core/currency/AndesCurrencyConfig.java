/*
 * Keeps process-wide currency settings in static fields. These are a mutable default country code,
 * two maps that hold null until some code assigns them, and fixed separator and currency
 * descriptors built once at class load.
 */
package com.quanerex.android.andesui.core.currency;

import java.util.Map;

import com.quanerex.android.andesui.core.ResourceIds;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the default country code and currency data.
 */
public final class AndesCurrencyConfig {

    @NotNull
    public static final AndesCurrencyConfig INSTANCE = new AndesCurrencyConfig();

    public static Map countryCurrencies;

    public static Map localeSymbols;

    /**
     * Mutable and shared by every reader, so assigning it changes the default seen by all code
     * that reads this field afterwards.
     */
    public static String countryCode = "AR";

    public static final CountryInfo separators = new CountryInfo(',', '.');
    public static final CurrencyInfo pesoCurrency = new CurrencyInfo(
        "$",
        2,
        ResourceIds.andes_core_currency_peso_singular,
        ResourceIds.andes_core_currency_peso_plural,
        ResourceIds.andes_core_currency_centavo_singular,
        ResourceIds.andes_core_currency_centavo_plural,
        null,
        false
    );

    private AndesCurrencyConfig() {
        // Private constructor prevents instantiation
    }

}
