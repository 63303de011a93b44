/*
 * Fills a table once, when the class loads, indexed by ThumbnailType ordinal: ODR maps to 1,
 * INITIALS to 2 and URL to 3, and any other constant's slot stays 0. Each store catches
 * NoSuchFieldError, so a constant absent at run time leaves its slot 0 instead of failing class
 * loading.
 */
package com.mercadopago.android.multiplayer.commons.widgets.congrats;

/**
 * Maps ThumbnailType constants to switch case indexes.
 */
public abstract class ThumbnailTypeMap {

    public static final int[] $SwitchMap$com$mercadopago$android$multiplayer$commons$widgets$congrats$ThumbnailType;

    static {
        int[] map = new int[ThumbnailType.values().length];
        try {
            map[ThumbnailType.ODR.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ThumbnailType.INITIALS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ThumbnailType.URL.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$mercadopago$android$multiplayer$commons$widgets$congrats$ThumbnailType = map;
    }
}
