/*
 * Builds, when the class loads, an array indexed by TemplateType ordinal that maps
 * BRAND_ADS_SHOWROOM to 1 and BRAND_ADS_V3 to 2, leaving others at 0.
 */
package com.quanerex.android.advertising.adn.presentation.model;

import com.quanerex.android.advertising.adn.domain.model.TemplateType;

/**
 * Ordinal lookup table used when switching over {@link TemplateType}.
 */
public abstract class TemplateTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[TemplateType.values().length];
        // A NoSuchFieldError for a missing constant is caught, so that slot stays 0.
        try {
            mapping[TemplateType.BRAND_ADS_SHOWROOM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[TemplateType.BRAND_ADS_V3.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
