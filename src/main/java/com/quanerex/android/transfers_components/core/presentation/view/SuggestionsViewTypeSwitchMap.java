/*
 * Builds a static table, once at class initialization, that turns SmartSuggestionsType ordinals
 * into case numbers for the view's switch statements.
 */
package com.quanerex.android.transfers_components.core.presentation.view;

import com.quanerex.android.transfers_components.core.model.SmartSuggestionsType;

/* Maps SmartSuggestionsType ordinals to switch case indices. */
public abstract class SuggestionsViewTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$transfers_components$core$model$SmartSuggestionsType;

    static {
        // Slots default to 0 for any constant not listed. For example, if CARD has ordinal 1, slot
        // 1 ends up holding 2.
        int[] ordinals = new int[SmartSuggestionsType.values().length];
        // Each entry sits in its own try, so a missing constant skips only its own slot and the
        // remaining mappings still get filled.
        try {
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
