/*
 * Builds a table that maps each HelpUrlType ordinal to a case number: HELP gets 1,
 * INCOMPLETE_REGISTRATION gets 2, and every other constant keeps 0.
 */
package com.quanerex.android.login.domain;

public abstract class HelpUrlTypeMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$login$domain$HelpUrlType;

    static {
        int[] ordinals = new int[HelpUrlType.values().length];
        // If the constant is absent at run time, NoSuchFieldError is swallowed and the entry stays
        // 0.
        try {
            ordinals[HelpUrlType.HELP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[HelpUrlType.INCOMPLETE_REGISTRATION.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$mercadolibre$android$login$domain$HelpUrlType = ordinals;
    }
}
