/*
 * Builds a table indexed by Type ordinal that holds 1 for SEASONAL, 2 for CATEGORY and 3 for
 * BRAND, while any other constant keeps 0.
 */
package com.quanerex.android.mp_home.sections.benefits.mapper;

import com.quanerex.android.mp_home.sections.benefits.data.Type;

public abstract class BenefitTypeMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$mp_home$sections$benefits$data$Type = new int[Type.values().length];

    static {
        // Each slot is set in its own try, so a constant absent at run time leaves its slot at 0
        // instead of failing class initialization.
        try {
            $SwitchMap$com$mercadolibre$android$mp_home$sections$benefits$data$Type[Type.SEASONAL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$mercadolibre$android$mp_home$sections$benefits$data$Type[Type.CATEGORY.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$mercadolibre$android$mp_home$sections$benefits$data$Type[Type.BRAND.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
