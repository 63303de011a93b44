/*
 * Exposes four drawable resource ids from R.drawable as public static fields; they are not final,
 * so any code can reassign them.
 */
package com.quanerex.android.commons.core;

public final class CoreCurrencyIds {
    public static int commons_core_currency_btc = R.drawable.commons_core_currency_btc;
    public static int commons_core_currency_eth = R.drawable.commons_core_currency_eth;
    public static int commons_core_currency_meli = R.drawable.commons_core_currency_meli;
    public static int commons_core_currency_usdp = R.drawable.commons_core_currency_usdp;

    private CoreCurrencyIds() {

    }
}
