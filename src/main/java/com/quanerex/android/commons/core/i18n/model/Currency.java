/*
 * A closed table of currencies, one constant each, with values fixed at construction and read
 * through getters. Each currency carries the site codes whose local currency it is, so a single
 * lookup accepts either kind of code. get searches the ISO codes of all constants first and the
 * site codes second, ignoring case in both passes, and returns null when neither pass finds a
 * match.
 */
package com.quanerex.android.commons.core.i18n.model;

import androidx.annotation.Nullable;

import com.quanerex.android.commons.core.CoreCurrencyIds;

/**
 * The currencies the app shows amounts in: ISO code, symbol, decimal places and names. A site's
 * local currency is found by the site code too.
 */
public enum Currency {
    /**
     * Arguments in order: ISO code, symbol, decimal places, singular and plural names, singular
     * and plural names of the fraction, crypto flag, icon drawable id (0 for none), and the site
     * codes that use it.
     */
    ARGENTINE_PESO("ARS", "$", 2, "Peso argentino", "Pesos argentinos", "centavo", "centavos", false, 0, new String[]{"MLA"}),
    BRAZILIAN_REAL("BRL", "R$", 2, "Real", "Reais", "centavo", "centavos", false, 0, new String[]{"MLB"}),
    MEXICAN_PESO("MXN", "$", 2, "Peso mexicano", "Pesos mexicanos", "centavo", "centavos", false, 0, new String[]{"MLM"}),
    /**
     * Zero decimal places, as for COP and PYG.
     */
    CHILEAN_PESO("CLP", "$", 0, "Peso chileno", "Pesos chilenos", "centavo", "centavos", false, 0, new String[]{"MLC"}),
    /**
     * With no site codes, get finds this one only by "CLF".
     */
    UNIDAD_DE_FOMENTO("CLF", "UF", 2, "Unidad de fomento", "Unidades de fomento", "centésimo", "centésimos", false, 0, new String[]{}),
    COLOMBIAN_PESO("COP", "$", 0, "Peso colombiano", "Pesos colombianos", "centavo", "centavos", false, 0, new String[]{"MCO"}),
    URUGUAYAN_PESO("UYU", "$", 2, "Peso uruguayo", "Pesos uruguayos", "centésimo", "centésimos", false, 0, new String[]{"MLU"}),
    PERUVIAN_SOL("PEN", "S/", 2, "Sol", "Soles", "céntimo", "céntimos", false, 0, new String[]{"MPE"}),
    VENEZUELAN_BOLIVAR("VES", "Bs.", 2, "Bolívar", "Bolívares", "céntimo", "céntimos", false, 0, new String[]{"MLV"}),
    /**
     * One currency serves three sites: get("MEC"), get("MSV") and get("MPR") all return US_DOLLAR.
     */
    US_DOLLAR("USD", "US$", 2, "Dólar", "Dólares", "centavo", "centavos", false, 0, new String[]{"MEC", "MSV", "MPR"}),
    BOLIVIANO("BOB", "Bs", 2, "Boliviano", "Bolivianos", "centavo", "centavos", false, 0, new String[]{"MBO"}),
    PARAGUAYAN_GUARANI("PYG", "₲", 0, "Guaraní", "Guaraníes", "céntimo", "céntimos", false, 0, new String[]{"MPY"}),
    COSTA_RICAN_COLON("CRC", "₡", 2, "Colón", "Colones", "céntimo", "céntimos", false, 0, new String[]{"MCR"}),
    GUATEMALAN_QUETZAL("GTQ", "Q", 2, "Quetzal", "Quetzales", "centavo", "centavos", false, 0, new String[]{"MGT"}),
    HONDURAN_LEMPIRA("HNL", "L", 2, "Lempira", "Lempiras", "centavo", "centavos", false, 0, new String[]{"MHN"}),
    NICARAGUAN_CORDOBA("NIO", "C$", 2, "Córdoba", "Córdobas", "centavo", "centavos", false, 0, new String[]{"MNI"}),
    DOMINICAN_PESO("DOP", "RD$", 2, "Peso dominicano", "Pesos dominicanos", "centavo", "centavos", false, 0, new String[]{"MRD"}),
    PANAMANIAN_BALBOA("PAB", "B/.", 2, "Balboa", "Balboas", "centésimo", "centésimos", false, 0, new String[]{"MPA"}),
    CUBAN_PESO("CUP", "$", 2, "Peso cubano", "Pesos cubanos", "centavo", "centavos", false, 0, new String[]{"MCU"}),
    /**
     * The crypto entries set the flag, have an icon from CoreCurrencyIds and list no sites, so
     * they are found by ISO code alone.
     */
    BITCOIN("BTC", "BTC", 8, "Bitcoin", "Bitcoins", "satoshi", "satoshis", true, CoreCurrencyIds.commons_core_currency_btc, new String[]{}),
    ETHER("ETH", "ETH", 8, "Ether", "Ethers", "gwei", "gwei", true, CoreCurrencyIds.commons_core_currency_eth, new String[]{}),
    MERCADO_COIN("MELI", "MELI", 2, "Mercado Coin", "Mercado Coins", "centavo", "centavos", true, CoreCurrencyIds.commons_core_currency_meli, new String[]{}),
    PAX_DOLLAR("USDP", "USDP", 2, "Pax Dollar", "Pax Dollars", "centavo", "centavos", true, CoreCurrencyIds.commons_core_currency_usdp, new String[]{});

    private final String id;
    private final String symbol;
    private final int decimalPlaces;
    private final String singularDescription;
    private final String pluralDescription;
    private final String decimalSingularDescription;
    private final String decimalPluralDescription;
    private final boolean crypto;
    private final int icon;
    private final String[] sites;

    Currency(final String id, final String symbol, final int decimalPlaces,
            final String singularDescription, final String pluralDescription,
            final String decimalSingularDescription, final String decimalPluralDescription,
            final boolean crypto, final int icon, final String[] sites) {
        this.id = id;
        this.symbol = symbol;
        this.decimalPlaces = decimalPlaces;
        this.singularDescription = singularDescription;
        this.pluralDescription = pluralDescription;
        this.decimalSingularDescription = decimalSingularDescription;
        this.decimalPluralDescription = decimalPluralDescription;
        this.crypto = crypto;
        this.icon = icon;
        this.sites = sites;
    }

    /**
     * The currency with the given ISO code, or the local currency of the given site code; null
     * when the code names neither.
     */
    public static Currency get(@Nullable final String id) {
        if (id == null) {
            return null;
        }
        // The ISO pass comes first, so a string that is an ISO code resolves as one; get("brl")
        // returns BRAZILIAN_REAL.
        for (final Currency currency : values()) {
            if (currency.id.equalsIgnoreCase(id)) {
                return currency;
            }
        }
        // Site pass: get("mlb") matches no ISO code, then matches the site "MLB" and returns
        // BRAZILIAN_REAL.
        for (final Currency currency : values()) {
            for (final String site : currency.sites) {
                if (site.equalsIgnoreCase(id)) {
                    return currency;
                }
            }
        }
        // For example, get("EUR") matches nothing here and returns null.
        return null;
    }

    public String getId() {
        return id;
    }

    public String getSymbol() {
        return symbol;
    }

    /**
     * How many digits follow the decimal point in an amount: 2 for ARS, 0 for CLP, 8 for BTC.
     */
    public int getDecimalPlaces() {
        return decimalPlaces;
    }

    public String getSingularDescription() {
        return singularDescription;
    }

    public String getPluralDescription() {
        return pluralDescription;
    }

    public String getDecimalSingularDescription() {
        return decimalSingularDescription;
    }

    public String getDecimalPluralDescription() {
        return decimalPluralDescription;
    }

    public boolean isCrypto() {
        return crypto;
    }

    /** The drawable of the currency's icon, or 0 when it has none. */
    public int getIcon() {
        return icon;
    }
}
