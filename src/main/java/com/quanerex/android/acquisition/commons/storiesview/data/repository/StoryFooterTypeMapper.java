/*
 * Builds a lookup from each StoryFooterType ordinal to a switch case number: DEFAULT maps to 1,
 * ONBOARDING_PRODUCT_LEGACY to 2, and every other constant stays 0. Each assignment catches
 * NoSuchFieldError, so a constant missing at runtime leaves its slot at 0 and the class still
 * loads.
 */
package com.quanerex.android.acquisition.commons.storiesview.data.repository;

import com.quanerex.android.acquisition.commons.storiesview.domain.enums.StoryFooterType;

public abstract class StoryFooterTypeMapper {
    public static final int[] $SwitchMap$com$mercadolibre$android$acquisition$commons$storiesview$domain$enums$StoryFooterType;

    static {
        int[] cases = new int[StoryFooterType.values().length];
        try {
            cases[StoryFooterType.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[StoryFooterType.ONBOARDING_PRODUCT_LEGACY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$acquisition$commons$storiesview$domain$enums$StoryFooterType = cases;
    }
}
