/*
 * Builds, once when the class loads, an array indexed by TransitionType ordinal whose entries are
 * switch case numbers: SLIDE_UP 1, STATIC 2, LEFT_TO_RIGHT 3, RIGHT_TO_LEFT 4, and any other
 * constant 0.
 */
package com.mercadopago.android.multiplayer.commons.core.ui.base;

/**
 * Maps TransitionType ordinals to switch case indices.
 */
public abstract class TransitionTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadopago$android$multiplayer$commons$core$ui$base$BaseBindingActivity$TransitionType;

    static {
        int[] map = new int[BaseBindingActivity.TransitionType.values().length];
        // Each write is caught on its own, so an enum constant missing at run time leaves its slot
        // at 0 and the rest of the map is still built.
        try {
            map[BaseBindingActivity.TransitionType.SLIDE_UP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[BaseBindingActivity.TransitionType.STATIC.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[BaseBindingActivity.TransitionType.LEFT_TO_RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[BaseBindingActivity.TransitionType.RIGHT_TO_LEFT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$mercadopago$android$multiplayer$commons$core$ui$base$BaseBindingActivity$TransitionType = map;
    }
}
