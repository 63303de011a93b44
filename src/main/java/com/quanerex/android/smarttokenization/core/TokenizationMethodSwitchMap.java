/*
 * Builds, once at class load, a table from TokenizationMethodType ordinals to case numbers 1 to 5
 * in the order WITH_CARD_INFO, WITH_CVV, WITH_ESC, WITH_HASH_CVV, WITH_INJECT_CVV.
 */
package com.quanerex.android.smarttokenization.core;

public abstract class TokenizationMethodSwitchMap {

    /**
     * The numbering differs from the tables in TokenizationSwitchMaps and
     * TokenizationMethodTypeMap (WITH_ESC is 3 here but 4 and 1 there), so each table only fits
     * the case numbers it was built for.
     */
    public static final int[] $SwitchMap$com$mercadolibre$android$smarttokenization$core$TokenizationMethodType;

    static {
        int[] methodTypes = new int[TokenizationMethodType.values().length];
        try {
            methodTypes[TokenizationMethodType.WITH_CARD_INFO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            methodTypes[TokenizationMethodType.WITH_CVV.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            methodTypes[TokenizationMethodType.WITH_ESC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            methodTypes[TokenizationMethodType.WITH_HASH_CVV.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            methodTypes[TokenizationMethodType.WITH_INJECT_CVV.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$smarttokenization$core$TokenizationMethodType = methodTypes;
    }
}
