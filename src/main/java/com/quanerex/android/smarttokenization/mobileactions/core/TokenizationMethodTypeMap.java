/*
 * Builds, once at class initialisation, a table indexed by enum ordinal that gives five
 * TokenizationMethodType constants the values 1 to 5. Any other constant keeps Java's default 0,
 * which a switch over this table treats as its default branch.
 */
package com.quanerex.android.smarttokenization.mobileactions.core;

import com.quanerex.android.smarttokenization.core.TokenizationMethodType;

// Maps each TokenizationMethodType ordinal to its switch case label.
public abstract class TokenizationMethodTypeMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$smarttokenization$core$TokenizationMethodType;

    static {
        // Sized to the current enum, so every ordinal is a valid index.
        int[] map = new int[TokenizationMethodType.values().length];
        try {
            // Each try absorbs NoSuchFieldError, so a constant missing at runtime just leaves its
            // slot at 0.
            map[TokenizationMethodType.WITH_ESC.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[TokenizationMethodType.WITH_CARD_INFO.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[TokenizationMethodType.WITH_CVV.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[TokenizationMethodType.WITH_HASH_CVV.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[TokenizationMethodType.WITH_INJECT_CVV.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$mercadolibre$android$smarttokenization$core$TokenizationMethodType = map;
    }
}
