/*
 * Builds, once at class load, an array indexed by AndesThumbnailMultipleItemType ordinal that maps
 * ICON to 1 and TEXT to 2, leaving every other ordinal at 0, so a switch can branch on these fixed
 * case numbers.
 */
package com.quanerex.android.credits.ui_components.components.builders;

import com.quanerex.android.credits.ui_components.components.models.AndesThumbnailMultipleItemType;

/**
 * Ordinal lookup table used to switch over {@link AndesThumbnailMultipleItemType}.
 */
public abstract class SwitchMapHolder {

    public static final int[] $SwitchMap$com$mercadolibre$android$credits$ui_components$components$models$AndesThumbnailMultipleItemType;

    static {
        int[] mapping = new int[AndesThumbnailMultipleItemType.values().length];
        // Each assignment is wrapped so that a missing enum constant, which raises
        // NoSuchFieldError, leaves its slot at 0 instead of aborting class initialisation.
        try {
            mapping[AndesThumbnailMultipleItemType.ICON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AndesThumbnailMultipleItemType.TEXT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$credits$ui_components$components$models$AndesThumbnailMultipleItemType = mapping;
    }
}
