/*
 * Maps each ViewType ordinal to a small case number (STORE_LIST 1, BRAND_LIST 2, MAP 3) so that a
 * switch can branch on fixed ints.
 */
package com.quanerex.android.cash_rails.ui_component.toolbar;

import com.quanerex.android.cash_rails.ui_component.toolbar.model.ViewType;

public abstract class ToolBarViewTypeMap {

    public static final int[] $SwitchMap$com$mercadolibre$android$cash_rails$ui_component$toolbar$model$ViewType;

    static {
        // The array is sized by the enum's constant count. An entry whose constant is missing at
        // run time is skipped by its catch and stays 0, as does any constant not listed here.
        int[] mapping = new int[ViewType.values().length];
        try {
            mapping[ViewType.STORE_LIST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ViewType.BRAND_LIST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ViewType.MAP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$cash_rails$ui_component$toolbar$model$ViewType = mapping;
    }
}
