/*
 * Builds a lookup from each StoryResourceType ordinal to a switch case number: IMAGE maps to 1,
 * LOTTIE to 2, and every other constant stays 0. Each assignment catches NoSuchFieldError, so a
 * constant missing at runtime leaves its slot at 0 and the class still loads.
 */
package com.quanerex.android.acquisition.commons.storiesview.presentation.view;

import com.quanerex.android.acquisition.commons.storiesview.domain.enums.StoryResourceType;

public abstract class StoryResourceTypeMapper {
    public static final int[] $SwitchMap$com$mercadolibre$android$acquisition$commons$storiesview$domain$enums$StoryResourceType;

    static {
        int[] cases = new int[StoryResourceType.values().length];
        try {
            cases[StoryResourceType.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[StoryResourceType.LOTTIE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$acquisition$commons$storiesview$domain$enums$StoryResourceType = cases;
    }
}
