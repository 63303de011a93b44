/*
 * Builds a lookup from Gravity ordinals to fixed indices 1 to 4 for LEFT, RIGHT, STAGGERED and
 * CENTER, so code can switch on these indices.
 */
package com.quanerex.android.wallet.home.sections.multicontent.ui.item.image.imagecloud;

public abstract class ImageCloudGravityMapping {

    /** Maps each {@link Gravity} ordinal to its switch case index. */
    public static final int[] $SwitchMap$com$mercadolibre$android$wallet$home$sections$multicontent$ui$item$image$imagecloud$Gravity;

    static {
        // Sized to all Gravity values, so any constant not assigned below keeps index 0.
        int[] mapping = new int[Gravity.values().length];
        // Each assignment is guarded separately, so a missing Gravity constant leaves only its own
        // entry at 0 instead of failing class initialization.
        try {
            mapping[Gravity.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[Gravity.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[Gravity.STAGGERED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[Gravity.CENTER.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$mercadolibre$android$wallet$home$sections$multicontent$ui$item$image$imagecloud$Gravity = mapping;
    }

}
