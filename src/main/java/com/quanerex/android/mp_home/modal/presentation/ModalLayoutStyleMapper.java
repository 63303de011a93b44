/*
 * Fills a static table that turns each ModalLayoutStyle ordinal into a switch case number:
 * SINGLE_PAGE gives 1, MULTI_PAGE gives 2 and any other constant gives 0.
 */
package com.quanerex.android.mp_home.modal.presentation;

import com.quanerex.android.mp_home.modal.domain.model.ModalLayoutStyle;

public abstract class ModalLayoutStyleMapper {
    // Ordinal-to-case lookup table for switches over ModalLayoutStyle.
    public static final int[] $SwitchMap$com$mercadolibre$android$mp_home$modal$domain$model$ModalLayoutStyle;

    static {
        int[] layoutStyleMap = new int[ModalLayoutStyle.values().length];
        // A NoSuchFieldError for one constant is swallowed, so only that slot stays 0 and class
        // setup continues.
        try {
            layoutStyleMap[ModalLayoutStyle.SINGLE_PAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            layoutStyleMap[ModalLayoutStyle.MULTI_PAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$mp_home$modal$domain$model$ModalLayoutStyle = layoutStyleMap;
    }
}
