/*
 * Maps each InstructionType ordinal to a switch case number: 1 for COPY, 2 for DEEPLINK and 3 for
 * OPEN_BOTTOM_SHEET. Other constants stay 0.
 */
package com.quanerex.android.cash_rails.business_component.feedback.presentation;

import com.quanerex.android.cash_rails.ui_component.button.InstructionType;

public abstract class InstructionTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$cash_rails$ui_component$button$InstructionType;

    static {
        int[] is = new int[InstructionType.values().length];
        // A NoSuchFieldError, thrown when the run-time enum lacks a constant, skips only that
        // entry.
        try {
            is[InstructionType.COPY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[InstructionType.DEEPLINK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[InstructionType.OPEN_BOTTOM_SHEET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$cash_rails$ui_component$button$InstructionType = is;
    }
}
