/*
 * Fills a static table indexed by HeaderIcon ordinal with 1 for IC_GEAR, 2 for IC_INFO and 3 for
 * IC_QUESTION, leaving 0 for any other constant, so code can switch on these numbers.
 */
package com.quanerex.android.amountscreen.presentation.compose.section;

import com.quanerex.android.amountscreen.model.header.HeaderIcon;

/**
 * Switch table mapping each {@link HeaderIcon} ordinal to its branch index.
 */
public abstract class HeaderIconMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$amountscreen$model$header$HeaderIcon;

    static {
        // Each store has its own catch, so a constant absent at run time only leaves its own slot
        // 0.
        int[] map = new int[HeaderIcon.values().length];
        try {
            map[HeaderIcon.IC_GEAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[HeaderIcon.IC_INFO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[HeaderIcon.IC_QUESTION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$amountscreen$model$header$HeaderIcon = map;
    }
}
