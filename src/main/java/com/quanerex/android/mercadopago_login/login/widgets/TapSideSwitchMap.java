/*
 * Builds a lookup from StoriesNavigationController.TapSide ordinal to switch case number: LEFT is
 * 1, RIGHT is 2, and any other constant stays 0.
 */
package com.quanerex.android.mercadopago_login.login.widgets;

/**
 * Maps {@link StoriesNavigationController.TapSide} ordinals to switch case indexes.
 */
public abstract class TapSideSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$mercadopago_login$login$widgets$StoriesNavigationController$TapSide;

    static {
        // One slot per ordinal. Each entry catches NoSuchFieldError, so a constant missing at run
        // time leaves 0 instead of breaking class initialization.
        int[] iArr = new int[StoriesNavigationController.TapSide.values().length];
        try {
            iArr[StoriesNavigationController.TapSide.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[StoriesNavigationController.TapSide.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$mercadopago_login$login$widgets$StoriesNavigationController$TapSide = iArr;
    }
}
