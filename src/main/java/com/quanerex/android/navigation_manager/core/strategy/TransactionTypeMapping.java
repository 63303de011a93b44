/*
 * Builds an array once, when the class loads, that maps eight TypeTransaction ordinals to case
 * numbers 1 to 8 in the order SWITCH, SHOW_AND_POP, SWAP, REMOVE, SHOW, HIDE, RECREATE,
 * REMOVE_FRAGMENTS.
 */
package com.quanerex.android.navigation_manager.core.strategy;

import com.quanerex.android.navigation_manager.core.model.TypeTransaction;

/**
 * Maps each {@link TypeTransaction} constant to the case index used when switching over it.
 */
public abstract class TransactionTypeMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$navigation_manager$core$model$TypeTransaction;

    static {
        // The array is sized by values().length, so any constant not assigned below keeps case 0;
        // for example, looking up SWAP reads ordinals[SWAP.ordinal()] and gets 3.
        int[] ordinals = new int[TypeTransaction.values().length];
        // Each try ignores NoSuchFieldError, so a constant missing at run time leaves its slot at
        // 0 and the remaining assignments still run.
        try {
            ordinals[TypeTransaction.SWITCH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TypeTransaction.SHOW_AND_POP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TypeTransaction.SWAP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TypeTransaction.REMOVE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TypeTransaction.SHOW.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TypeTransaction.HIDE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TypeTransaction.RECREATE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TypeTransaction.REMOVE_FRAGMENTS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$navigation_manager$core$model$TypeTransaction = ordinals;
    }
}
