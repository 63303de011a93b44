/*
 * Builds, once at class load, two lookup tables that turn a BadgeIconType or
 * BadgeFeedbackStyleType constant into a small case number. Each table is indexed by the
 * constant's ordinal and sized by values().length, so every constant has a slot. Listed constants
 * get 1, 2 and so on in listing order, and all others stay 0.
 */
package com.quanerex.android.mp3.sdui.components.badge;

public abstract class BadgeSwitchMaps {
    public static final int[] $SwitchMap$com$mercadolibre$android$mp3$sdui$components$badge$BadgeIconType;
    public static final int[] $SwitchMap$com$mercadolibre$android$mp3$sdui$components$badge$BadgeFeedbackStyleType;

    static {
        int[] iconTypeMap = new int[BadgeIconType.values().length];
        // NoSuchFieldError is swallowed so that a constant absent from the runtime enum leaves its
        // slot at 0 instead of failing class initialization.
        try {
            iconTypeMap[BadgeIconType.CLOCK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iconTypeMap[BadgeIconType.FEEDBACK_INFO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$mp3$sdui$components$badge$BadgeIconType = iconTypeMap;
        int[] feedbackStyleMap = new int[BadgeFeedbackStyleType.values().length];
        try {
            feedbackStyleMap[BadgeFeedbackStyleType.INFORMATIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            feedbackStyleMap[BadgeFeedbackStyleType.POSITIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            feedbackStyleMap[BadgeFeedbackStyleType.CAUTION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            feedbackStyleMap[BadgeFeedbackStyleType.NEGATIVE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            feedbackStyleMap[BadgeFeedbackStyleType.NEUTRAL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$mp3$sdui$components$badge$BadgeFeedbackStyleType = feedbackStyleMap;
    }
}
