/*
 * When the class loads, it builds a table indexed by DoubleAvatarSize ordinal. SIZE_32 maps to 1,
 * SIZE_48 maps to 2, and every other constant stays at 0.
 */
package com.quanerex.android.wallet.home.sections.utils;

// Maps DoubleAvatarSize ordinals to switch case indices.
public abstract class DoubleAvatarSizeSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$wallet$home$sections$utils$DoubleAvatarSize;

    static {
        int[] ordinals = new int[DoubleAvatarSize.values().length];
        // Each entry is set in its own try block, so a constant that is absent at run time
        // (raising NoSuchFieldError) leaves only that slot at 0.
        try {
            ordinals[DoubleAvatarSize.SIZE_32.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[DoubleAvatarSize.SIZE_48.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$wallet$home$sections$utils$DoubleAvatarSize = ordinals;
    }
}
