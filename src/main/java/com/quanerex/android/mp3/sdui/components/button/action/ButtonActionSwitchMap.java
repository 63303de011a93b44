/*
 * Builds, when the class loads, an ordinal-indexed table that gives CAUTION, POSITIVE and NEGATIVE
 * of ButtonActionBadgeStyle the case numbers 1, 2 and 3, while every other constant keeps 0. A
 * constant missing at runtime raises NoSuchFieldError, which is ignored so its slot also stays 0.
 */
package com.quanerex.android.mp3.sdui.components.button.action;

public abstract class ButtonActionSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$mp3$sdui$components$button$action$ButtonActionBadgeStyle;

    static {
        int[] badgeStyleMap = new int[ButtonActionBadgeStyle.values().length];
        try {
            badgeStyleMap[ButtonActionBadgeStyle.CAUTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            badgeStyleMap[ButtonActionBadgeStyle.POSITIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            badgeStyleMap[ButtonActionBadgeStyle.NEGATIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$mp3$sdui$components$button$action$ButtonActionBadgeStyle = badgeStyleMap;
    }
}
