/*
 * Builds, at class initialization, a table from each BadgeType ordinal to a case number, DOT 1
 * through ODR 5, that a switch on a badge type can index.
 */
package com.quanerex.android.multiwidget.widgets.common.badge.view;

import com.quanerex.android.multiwidget.widgets.common.badge.model.BadgeType;

public abstract class BadgeTypeMapping {
    // Maps each badge type's ordinal to its switch case number
    public static final int[] $SwitchMap$com$mercadolibre$android$multiwidget$widgets$common$badge$model$BadgeType;

    static {
        // The table is sized by values(), so every ordinal is a valid index, and constants not
        // listed below keep 0.
        int[] mapping = new int[BadgeType.values().length];
        // A constant absent at run time raises NoSuchFieldError. Its own catch absorbs it, so only
        // that slot is left at 0.
        try {
            mapping[BadgeType.DOT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[BadgeType.ICON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[BadgeType.PILL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[BadgeType.HOME_PILL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[BadgeType.ODR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$multiwidget$widgets$common$badge$model$BadgeType = mapping;
    }
}
