/*
 * Builds an int table indexed by MessageSelectorType ordinal for switches over that enum:
 * WITH_PILL maps to 1, WITH_IMAGE to 2, and any other constant to 0.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.cardsselectormessage;

import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardsselectormessage.model.MessageSelectorType;

/* Ordinal lookup table for switches over MessageSelectorType. */
public abstract class MessageSelectorTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$cardsengagement$floxwrapper$widgets$cardsselectormessage$model$MessageSelectorType;

    static {
        int[] iArr = new int[MessageSelectorType.values().length];
        // Each constant gets its own try, so a NoSuchFieldError for one still lets the other be
        // filled in.
        try {
            iArr[MessageSelectorType.WITH_PILL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[MessageSelectorType.WITH_IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$cardsengagement$floxwrapper$widgets$cardsselectormessage$model$MessageSelectorType = iArr;
    }
}
