/*
 * Builds a table indexed by FooterType ordinal once, when the class loads: TEXT_LINKABLE maps to
 * 1, CHECKBOX to 2 and SPINNER to 3, while any other constant stays 0. Each assignment catches
 * NoSuchFieldError on its own, so a missing constant leaves only its slot at 0.
 */
package com.quanerex.android.remedy.adapters;

import com.quanerex.android.remedy.dtos.types.FooterType;

// Maps FooterType ordinals to switch case indexes.
public abstract class FooterTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$remedy$dtos$types$FooterType;

    static {
        int[] mapping = new int[FooterType.values().length];
        try {
            mapping[FooterType.TEXT_LINKABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FooterType.CHECKBOX.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FooterType.SPINNER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$remedy$dtos$types$FooterType = mapping;
    }
}
