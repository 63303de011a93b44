/*
 * Lookup table from ViewState.State ordinals to case numbers 1 to 5, in the order LAYOUT, LOADING,
 * LOADING_WITHOUT_HEADER, LOADING_TRANSPARENT, ERROR, for switches over that enum.
 */
package com.quanerex.android.singleplayer.billpayments.common.mvvm;

public abstract class ViewStateSwitchMap {
    /**
     * The array is sized from values().length, so every ordinal has a slot, and any state not
     * assigned below keeps 0, which matches no numbered case.
     */
    public static final int[] $SwitchMap$com$mercadolibre$android$singleplayer$billpayments$common$mvvm$ViewState$State = new int[ViewState.State.values().length];

    static {
        // Separate try blocks let the table load even when one constant cannot be resolved at
        // runtime.
        try {
            $SwitchMap$com$mercadolibre$android$singleplayer$billpayments$common$mvvm$ViewState$State[ViewState.State.LAYOUT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$mercadolibre$android$singleplayer$billpayments$common$mvvm$ViewState$State[ViewState.State.LOADING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$mercadolibre$android$singleplayer$billpayments$common$mvvm$ViewState$State[ViewState.State.LOADING_WITHOUT_HEADER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$mercadolibre$android$singleplayer$billpayments$common$mvvm$ViewState$State[ViewState.State.LOADING_TRANSPARENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$mercadolibre$android$singleplayer$billpayments$common$mvvm$ViewState$State[ViewState.State.ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
    }
}
