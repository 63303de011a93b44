/*
 * Fills a lookup array, indexed by ProgressIndicatorCircularContentType ordinal, with 1 for
 * COUNTER, 2 for ICON and 0 for any other constant, for switch statements.
 */
package com.quanerex.android.mp3.sdui.components.progressindicator.circular;

/**
 * Maps {@link ProgressIndicatorCircularContentType} ordinals to switch case indices.
 */
public abstract class ProgressIndicatorCircularContentTypeMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$mp3$sdui$components$progressindicator$circular$ProgressIndicatorCircularContentType;

    static {
        int[] is = new int[ProgressIndicatorCircularContentType.values().length];
        // Each assignment has its own try, so a missing COUNTER does not stop ICON from getting 2;
        // the absent one keeps 0.
        try {
            is[ProgressIndicatorCircularContentType.COUNTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProgressIndicatorCircularContentType.ICON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$mp3$sdui$components$progressindicator$circular$ProgressIndicatorCircularContentType = is;
    }
}
