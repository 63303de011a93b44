/*
 * Builds at class load a table indexed by ThumbnailType ordinal: ODR maps to 1, URL maps to 2, and
 * any other type stays 0. A constant missing at run time is caught and leaves its slot 0.
 */
package com.mercadopago.android.multiplayer.dollarmep.utils;

import com.mercadopago.android.multiplayer.dollarmep.dto.ThumbnailType;

/**
 * Maps thumbnail types to switch case indexes.
 */
public abstract class ThumbnailTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadopago$android$multiplayer$dollarmep$dto$ThumbnailType;

    static {
        int[] is = new int[ThumbnailType.values().length];
        try {
            is[ThumbnailType.ODR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ThumbnailType.URL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$android$multiplayer$dollarmep$dto$ThumbnailType = is;
    }
}
