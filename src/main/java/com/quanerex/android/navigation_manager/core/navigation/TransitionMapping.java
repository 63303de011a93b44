/*
 * Builds an array once, when the class loads, that maps each TransitionTypes ordinal to a case
 * number: PUSH 1, PRESENT 2, REPLACE 3.
 */
package com.quanerex.android.navigation_manager.core.navigation;

/**
 * Maps each {@link TransitionTypes} constant to the case index used when switching over it.
 */
public abstract class TransitionMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$navigation_manager$core$navigation$TransitionTypes;

    static {
        // The array is sized to the enum's constant count, so every ordinal is a valid index and
        // any slot left unassigned stays 0.
        int[] ordinals = new int[TransitionTypes.values().length];
        try {
            ordinals[TransitionTypes.PUSH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TransitionTypes.PRESENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TransitionTypes.REPLACE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$navigation_manager$core$navigation$TransitionTypes = ordinals;
    }
}
