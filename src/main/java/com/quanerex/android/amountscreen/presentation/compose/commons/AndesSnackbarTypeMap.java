/*
 * Builds a static table indexed by AndesSnackbarType ordinal that gives ERROR 1, NEUTRAL 2 and
 * SUCCESS 3 and leaves 0 for any other constant, so a switch can branch on these fixed numbers.
 */
package com.quanerex.android.amountscreen.presentation.compose.commons;

import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType;

/**
 * Switch table mapping each {@link AndesSnackbarType} ordinal to its branch index.
 */
public abstract class AndesSnackbarTypeMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$andesui$snackbar$type$AndesSnackbarType;

    static {
        // The table is sized from values(), so every ordinal is a valid index; each store sits in
        // its own try, so a constant missing at run time leaves only its slot 0.
        int[] map = new int[AndesSnackbarType.values().length];
        try {
            map[AndesSnackbarType.ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[AndesSnackbarType.NEUTRAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[AndesSnackbarType.SUCCESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$andesui$snackbar$type$AndesSnackbarType = map;
    }
}
