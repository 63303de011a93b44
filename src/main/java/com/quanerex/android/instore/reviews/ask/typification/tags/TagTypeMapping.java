/*
 * Holds a lookup table from tag type to a small case number: NEUTRAL gives 1, HIGHLIGHT gives 2
 * and ERROR gives 3.
 */
package com.quanerex.android.instore.reviews.ask.typification.tags;

import com.quanerex.android.andesui.tag.type.AndesTagType;

/**
 * Maps {@link AndesTagType} ordinals to switch case indexes.
 */
public abstract class TagTypeMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$andesui$tag$type$AndesTagType;

    static {
        // Sized to the number of enum values so any ordinal is a valid index. Types with no
        // assignment keep the default 0.
        int[] mapping = new int[AndesTagType.values().length];
        // Each assignment has its own catch for NoSuchFieldError. A constant missing at run time
        // then leaves its slot at 0 instead of failing class initialization, and the other entries
        // are still filled.
        try {
            mapping[AndesTagType.NEUTRAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AndesTagType.HIGHLIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AndesTagType.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$andesui$tag$type$AndesTagType = mapping;
    }
}
