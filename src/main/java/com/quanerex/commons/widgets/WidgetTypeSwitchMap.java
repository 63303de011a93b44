/*
 * Builds an array indexed by WidgetType ordinal whose slots hold case indexes 1 to 7, the four
 * icon kinds first and then the three text kinds.
 */
package com.quanerex.commons.widgets;

import com.quanerex.commons.model.widgets.WidgetType;

// Maps each WidgetType constant to the case index used by switch statements over it.
public abstract class WidgetTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$commons$model$widgets$WidgetType;

    static {
        // Sized by values(), so any ordinal indexes safely; a slot left unassigned or skipped by
        // NoSuchFieldError keeps 0, which matches no case.
        int[] widgetTypeMap = new int[WidgetType.values().length];
        try {
            widgetTypeMap[WidgetType.ICON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            widgetTypeMap[WidgetType.SCALED_ICON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            widgetTypeMap[WidgetType.LOCAL_ICON.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            widgetTypeMap[WidgetType.SCALED_LOCAL_ICON.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            // TEXT's slot gets 5 whatever its ordinal, so reordering the enum does not change the
            // case it reaches.
            widgetTypeMap[WidgetType.TEXT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            widgetTypeMap[WidgetType.BOLD_TEXT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            widgetTypeMap[WidgetType.STYLED_TEXT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$commons$model$widgets$WidgetType = widgetTypeMap;
    }
}
