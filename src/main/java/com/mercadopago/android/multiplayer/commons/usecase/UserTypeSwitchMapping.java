/*
 * Builds a table indexed by UserType ordinal that gives each known user type a fixed case number
 * from 1 to 4 for switch statements.
 */
package com.mercadopago.android.multiplayer.commons.usecase;

import com.mercadopago.android.multiplayer.commons.utils.UserType;

/**
 * Ordinal lookup table for switches over {@link UserType}.
 */
public abstract class UserTypeSwitchMapping {
    public static final int[] $SwitchMap$com$mercadopago$android$multiplayer$commons$utils$UserType;

    static {
        // The array is sized from the enum's constant count, so any constant not listed keeps 0.
        // PhoneUser maps to 2 whatever its ordinal is.
        int[] mapping = new int[UserType.values().length];
        // Each NoSuchFieldError catch lets the table still build if that constant is missing at
        // run time.
        try {
            mapping[UserType.EmailUser.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[UserType.PhoneUser.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[UserType.PhoneUserPreviousInput.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[UserType.UserId.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$mercadopago$android$multiplayer$commons$utils$UserType = mapping;
    }
}
