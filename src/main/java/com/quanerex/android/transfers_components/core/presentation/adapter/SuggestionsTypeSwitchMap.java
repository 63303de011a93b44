/*
 * Builds a lookup once, at class initialization, from each SmartSuggestionsType ordinal to a fixed
 * case number used by switches over that enum.
 */
package com.quanerex.android.transfers_components.core.presentation.adapter;

import com.quanerex.android.transfers_components.core.model.SmartSuggestionsType;

/* Maps SmartSuggestionsType ordinals to switch case indices. */
public abstract class SuggestionsTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$transfers_components$core$model$SmartSuggestionsType;

    static {
        // The array is sized to the enum's constant count, and slots for unmapped constants stay
        // 0, so a switch on them reaches its default branch.
        int[] ordinals = new int[SmartSuggestionsType.values().length];
        try {
            // A NoSuchFieldError for a missing constant is swallowed, so initialization still
            // completes and that slot stays 0.
            ordinals[SmartSuggestionsType.CIRCULAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[SmartSuggestionsType.CARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$transfers_components$core$model$SmartSuggestionsType = ordinals;
    }
}
