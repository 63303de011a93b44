/*
 * Holds a table from LayoutType ordinal to case number: ULTRA_COMPACT gives 1, COMPACT gives 2,
 * FULL_WIDTH gives 3. Any other constant stays at 0, which matches no numbered case in a switch
 * over the table.
 */
package com.quanerex.android.mp_gadgets.widgets.assistant.presentation.view.composables;

import com.quanerex.android.mp_gadgets.widgets.assistant.presentation.view.components.WidgetDesignTokens;

public abstract class AssistantLayoutTypeSwitchMap {

    public static final int[] $SwitchMap$com$mercadolibre$android$mp_gadgets$widgets$assistant$presentation$view$components$WidgetDesignTokens$LayoutType;

    static {
        int[] mapping = new int[WidgetDesignTokens.LayoutType.values().length];
        // A NoSuchFieldError is caught and ignored for each constant. A constant missing at run
        // time leaves its entry at 0 and does not stop class initialization.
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
