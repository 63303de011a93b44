/*
 * Builds, once when the class loads, a lookup table from a CardStyle ordinal to a small case
 * number that switch statements use to branch on a card style.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.view;

import com.quanerex.android.wallet.home.api.model.CardStyle;

/**
 * This class indicates the mapping of each card style to its switch index in the view.
 */
public abstract class CardStyleMapping {
    /**
     * Indexed by CardStyle.ordinal(), with FLAT giving 1 up to HEADER giving 5; any other constant
     * keeps the default 0.
     */
    public static final int[] $SwitchMap$com$mercadolibre$android$wallet$home$api$model$CardStyle;

    static {
        int[] mapping = new int[CardStyle.values().length];
        // Each write is guarded on its own, so a constant missing at run time leaves its slot at 0
        // instead of failing class loading.
        try {
            mapping[CardStyle.FLAT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CardStyle.OUTLINED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CardStyle.FLAT_NO_MARGIN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CardStyle.FLAT_NO_MARGIN_ALL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CardStyle.HEADER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$wallet$home$api$model$CardStyle = mapping;
    }
}
