/*
 * Fills a table indexed by LayoutType ordinal. ULTRA_COMPACT maps to 1, COMPACT to 2 and
 * FULL_WIDTH to 3, and every other constant keeps 0.
 */
package com.quanerex.android.mp_gadgets.widgets.assistant.presentation.view.components;

public abstract class LayoutTypeSwitchMap {

    public static final int[] $SwitchMap$com$mercadolibre$android$mp_gadgets$widgets$assistant$presentation$view$components$WidgetDesignTokens$LayoutType;

    static {
        int[] mapping = new int[WidgetDesignTokens.LayoutType.values().length];
        // Each NoSuchFieldError is caught, so if a constant is absent at run time its slot stays 0
        // and class setup still succeeds.
        try {
            mapping[WidgetDesignTokens.LayoutType.ULTRA_COMPACT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[WidgetDesignTokens.LayoutType.COMPACT.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            mapping[WidgetDesignTokens.LayoutType.FULL_WIDTH.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$com$mercadolibre$android$mp_gadgets$widgets$assistant$presentation$view$components$WidgetDesignTokens$LayoutType = mapping;
    }
}
