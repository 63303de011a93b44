/*
 * Fills a static table indexed by AndesType ordinal with 1 to 5 for NEUTRAL, SUCCESS, ERROR,
 * HIGHLIGHT and WARNING, and leaves unlisted constants at 0. Each assignment is guarded on its
 * own, so one missing constant does not stop the others.
 */
package com.quanerex.android.da_management.commons.entities.dto;

public abstract class AndesTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] ordinals = new int[AndesType.values().length];
        try {
            ordinals[AndesType.NEUTRAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AndesType.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AndesType.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AndesType.HIGHLIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AndesType.WARNING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = ordinals;
    }
}
