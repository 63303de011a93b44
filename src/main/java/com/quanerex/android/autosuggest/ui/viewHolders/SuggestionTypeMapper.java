/*
 * Builds a table once, at class load, indexed by SuggestionType ordinal, giving HISTORY the label
 * 1, OFFICIAL_STORE 2 and every other constant 0.
 */
package com.quanerex.android.autosuggest.ui.viewHolders;

import com.quanerex.android.autosuggest.domain.entities.SuggestionType;

// Maps SuggestionType ordinals to switch case labels
public abstract class SuggestionTypeMapper {

    public static final int[] $SwitchMap$com$mercadolibre$android$autosuggest$domain$entities$SuggestionType;

    static {
        int[] cases = new int[SuggestionType.values().length];
        // Each lookup has its own try, so a constant absent at runtime only leaves its own slot at
        // 0.
        try {
            cases[SuggestionType.HISTORY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[SuggestionType.OFFICIAL_STORE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$autosuggest$domain$entities$SuggestionType = cases;
    }
}
