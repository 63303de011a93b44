/*
 * Builds, once at class load, an int table indexed by HeaderComponentType ordinal: PENDING gives
 * 1, SDUI gives 2, any other constant 0.
 */
package com.quanerex.android.mp_home.home.data.mapper;

import com.quanerex.android.mp_home.home.data.remote.model.navbar.HeaderComponentType;

/**
 * Ordinal lookup table used when switching on {@link HeaderComponentType}.
 */
public abstract class HeaderComponentTypeMapping {

    public static final int[] $SwitchMap$com$mercadolibre$android$mp_home$home$data$remote$model$navbar$HeaderComponentType;

    static {
        int[] mapping = new int[HeaderComponentType.values().length];
        try {
            // Each lookup is wrapped so a constant absent from the enum at run time leaves its
            // slot 0 instead of failing class loading.
            mapping[HeaderComponentType.PENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[HeaderComponentType.SDUI.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$mp_home$home$data$remote$model$navbar$HeaderComponentType = mapping;
    }
}
