/*
 * Builds a table that maps each DeeplinkType ordinal to a case number: HELP gets 1,
 * INCOMPLETE_REGISTRATION gets 2, and every other constant keeps 0.
 */
package com.quanerex.android.login.domain;

public abstract class DeeplinkTypeMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$login$domain$DeeplinkType;

    static {
        int[] ordinals = new int[DeeplinkType.values().length];
        // If the constant is absent at run time, NoSuchFieldError is swallowed and the entry stays
        // 0.
        try {
            ordinals[DeeplinkType.HELP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[DeeplinkType.INCOMPLETE_REGISTRATION.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$mercadolibre$android$login$domain$DeeplinkType = ordinals;
    }
}
