/*
 * Fills a map, keyed by site code, with Currency entries; each is built from a code, a name, a
 * symbol, a digit count and two separator characters.
 */
package com.mercadopago.point;

import java.util.HashMap;

public class CurrencyRegistry {

    public final HashMap currencies = new HashMap<>();

    public CurrencyRegistry() {

        Character decimals = ',';
        Character grouping = '.';

        currencies.put("MLA", new Currency("ARS", "Peso argentino", "$", 2, decimals, grouping));
        currencies.put("MLB", new Currency("BRL", "Real", "R$", 2, decimals, grouping));

        // The separators flip here and flip back before the last entry, so only the middle two
        // entries use dot decimals.
        decimals = '.';
        grouping = ',';

        currencies.put("MLM", new Currency("MXN", "Peso mexicano", "$", 2, decimals, grouping));

        currencies.put("MCO", new Currency("MCO", "Peso Colombiano", "$", 0, decimals, grouping));

        decimals = ',';
        grouping = '.';

        currencies.put("MLC", new Currency("MLC", "Peso chileno", "$", 0, decimals, grouping));
    }
}
