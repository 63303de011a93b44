/*
 * Builds a lookup table once, at class load, from BottomActions.ActionType ordinals to small case
 * numbers, so code elsewhere can switch on an action type through plain ints.
 */
package com.mercadopago.android.moneyout.features.profile.presentation;

import com.mercadopago.android.moneyout.features.profile.domain.models.BottomActions;

// Maps BottomActions.ActionType ordinals to switch case indices.
public abstract class ProfileBottomActionsMapping {
    public static final int[] $SwitchMap$com$mercadopago$android$moneyout$features$profile$domain$models$BottomActions$ActionType;

    static {
        // The table is sized by the enum's current constant count, so any constant not listed
        // below keeps 0, a value no case uses.
        int[] ordinals = new int[BottomActions.ActionType.values().length];
        // Each store sits in its own try so that a constant missing from the enum at run time,
        // which raises NoSuchFieldError, only leaves its slot at 0 instead of aborting the whole
        // table.
        try {
            ordinals[BottomActions.ActionType.FAVORITE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[BottomActions.ActionType.DELETE_CONTACT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[BottomActions.ActionType.DELETE_SUGGESTED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[BottomActions.ActionType.ACTIVITIES.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[BottomActions.ActionType.SCHEDULE_TRANSFER.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$mercadopago$android$moneyout$features$profile$domain$models$BottomActions$ActionType = ordinals;
    }
}
