/*
 * Fills, once at class load, an int table indexed by ScreenVisibility ordinal with case numbers
 * LOADING 1, ERROR 2, CONTENT 3.
 */
package com.quanerex.android.hub_seller.hub_seller.ftu.view;

import com.quanerex.android.hub_seller.hub_seller.ftu.utils.ScreenVisibility;

public abstract class FtuScreenVisibilityMap {

    // Maps each ScreenVisibility ordinal to its switch case index.
    public static final int[] $SwitchMap$com$mercadolibre$android$hub_seller$hub_seller$ftu$utils$ScreenVisibility;

    static {
        int[] is = new int[ScreenVisibility.values().length];
        // Each store is guarded alone, so a constant missing at run time leaves its slot 0 while
        // the rest still fill.
        try {
            is[ScreenVisibility.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ScreenVisibility.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ScreenVisibility.CONTENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$hub_seller$hub_seller$ftu$utils$ScreenVisibility = is;
    }
}
