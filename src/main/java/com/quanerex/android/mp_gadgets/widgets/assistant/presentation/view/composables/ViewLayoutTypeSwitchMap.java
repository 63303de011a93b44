/*
 * Maps LayoutType ordinals to case numbers in a static array: ULTRA_COMPACT to 1, COMPACT to 2,
 * FULL_WIDTH to 3. Constants left unset read 0, so a switch over the table takes its default path
 * for them.
 */
package com.quanerex.android.mp_gadgets.widgets.assistant.presentation.view.composables;

import com.quanerex.android.mp_gadgets.widgets.assistant.presentation.view.components.WidgetDesignTokens;

public abstract class ViewLayoutTypeSwitchMap {

    public static final int[] $SwitchMap$com$mercadolibre$android$mp_gadgets$widgets$assistant$presentation$view$components$WidgetDesignTokens$LayoutType;

    static {
        int[] mapping = new int[WidgetDesignTokens.LayoutType.values().length];
        // The array is sized from values().length, so each ordinal has a slot. If an assignment
        // hits a NoSuchFieldError, it is swallowed and that slot stays 0.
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
