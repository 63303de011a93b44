/*
 * Builds, once at class load, two ordinal-indexed tables: one for TokenizationMethodType with
 * cases 1 to 5 and one for TokenizationType with cases 1 to 3. Both are filled in the same static
 * block, so the first access to either field fills both.
 */
package com.quanerex.android.smarttokenization.core;

public abstract class TokenizationSwitchMaps {

    /**
     * WITH_HASH_CVV is case 3 and WITH_ESC is case 4 here, the reverse of their order in
     * TokenizationMethodSwitchMap, so the two tables are not interchangeable.
     */
    public static final int[] $SwitchMap$com$mercadolibre$android$smarttokenization$core$TokenizationMethodType;
    public static final int[] $SwitchMap$com$mercadolibre$android$smarttokenization$core$TokenizationType;

    static {
        int[] methodTypes = new int[TokenizationMethodType.values().length];
        try {
            methodTypes[TokenizationMethodType.WITH_CARD_INFO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            methodTypes[TokenizationMethodType.WITH_CVV.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            methodTypes[TokenizationMethodType.WITH_HASH_CVV.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            methodTypes[TokenizationMethodType.WITH_ESC.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            methodTypes[TokenizationMethodType.WITH_INJECT_CVV.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$smarttokenization$core$TokenizationMethodType = methodTypes;
        // GET_TOKEN, REGISTRATION and POST_REGISTRATION get 1, 2 and 3, and any other constant
        // stays 0.
        int[] tokenizationTypes = new int[TokenizationType.values().length];
        try {
            tokenizationTypes[TokenizationType.GET_TOKEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            tokenizationTypes[TokenizationType.REGISTRATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            tokenizationTypes[TokenizationType.POST_REGISTRATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$smarttokenization$core$TokenizationType = tokenizationTypes;
    }
}
