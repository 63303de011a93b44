/*
 * Builds an int table once, at class load, that turns SourceType ordinals into fixed case numbers,
 * so a switch over SourceType keeps working if the enum's order changes.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcAnimation;

import com.quanerex.android.cardscomponents.flox.bricks.components.loadinglottie.SourceType;

/**
 * Maps SourceType ordinals to the case indices used by switches over SourceType.
 */
public abstract class SourceTypeSwitchMap {

    public static final int[] $SwitchMap$com$mercadolibre$android$cardscomponents$flox$bricks$components$loadinglottie$SourceType;

    static {
        // Sized from the enum at runtime: ODR maps to 1, LOCAL to 2 and FTP to 3, and any other
        // constant keeps the default 0.
        int[] mapping = new int[SourceType.values().length];
        // Each entry is guarded separately. If a constant is missing from the runtime enum, its
        // NoSuchFieldError is swallowed and the remaining entries are still filled.
        try {
            mapping[SourceType.ODR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SourceType.LOCAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SourceType.FTP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$cardscomponents$flox$bricks$components$loadinglottie$SourceType = mapping;
    }
}
