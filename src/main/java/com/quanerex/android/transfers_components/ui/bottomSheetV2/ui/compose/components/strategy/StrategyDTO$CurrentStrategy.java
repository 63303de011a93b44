/*
 * Enum with a single constant, DEFAULT, which carries the lowercase string "default" returned by
 * getValue.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components.strategy;

public enum StrategyDTO$CurrentStrategy {
    DEFAULT("default");

    private final String value;

    StrategyDTO$CurrentStrategy(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
