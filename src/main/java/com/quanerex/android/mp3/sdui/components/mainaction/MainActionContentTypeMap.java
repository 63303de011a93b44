/*
 * Fills a lookup array, indexed by MainActionContentType ordinal, with 1 for ICON, 2 for IMAGE and
 * 0 elsewhere, so switch statements can branch on these fixed numbers.
 */
package com.quanerex.android.mp3.sdui.components.mainaction;

/**
 * Maps {@link MainActionContentType} ordinals to switch case indices.
 */
public abstract class MainActionContentTypeMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$mp3$sdui$components$mainaction$MainActionContentType;

    static {
        int[] is = new int[MainActionContentType.values().length];
        // If a constant is absent at run time, its NoSuchFieldError is swallowed and its slot
        // stays 0.
        try {
            is[MainActionContentType.ICON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[MainActionContentType.IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$mp3$sdui$components$mainaction$MainActionContentType = is;
    }
}
