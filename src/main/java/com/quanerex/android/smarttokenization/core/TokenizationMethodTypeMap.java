/*
 * Builds, once at class load, a table from TokenizationMethodType ordinals that sets only WITH_ESC
 * to 1 and WITH_CARD_INFO to 2.
 */
package com.quanerex.android.smarttokenization.core;

public abstract class TokenizationMethodTypeMap {

    /**
     * Every other constant, for example WITH_CVV, keeps the value 0 and so matches neither
     * numbered case.
     */
    public static final int[] $SwitchMap$com$mercadolibre$android$smarttokenization$core$TokenizationMethodType;

    static {
        int[] methodTypes = new int[TokenizationMethodType.values().length];
        try {
            methodTypes[TokenizationMethodType.WITH_ESC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            methodTypes[TokenizationMethodType.WITH_CARD_INFO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$smarttokenization$core$TokenizationMethodType = methodTypes;
    }
}
