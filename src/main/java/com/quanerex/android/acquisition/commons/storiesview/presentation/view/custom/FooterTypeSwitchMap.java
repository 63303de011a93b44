/*
 * Builds a lookup from each StoryFooterType ordinal to a switch case number: DEFAULT maps to 1,
 * ONBOARDING_PRODUCT_LEGACY to 2, and any other constant stays 0. A NoSuchFieldError on either
 * constant is caught, leaving that slot at 0 and letting class loading finish.
 */
package com.quanerex.android.acquisition.commons.storiesview.presentation.view.custom;

import com.quanerex.android.acquisition.commons.storiesview.domain.enums.StoryFooterType;

public abstract class FooterTypeSwitchMap {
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
