/*
 * Maps each UserType constant's ordinal to a fixed case number (EmailUser 1, PhoneUser 2,
 * PhoneUserPreviousInput 3, UserId 4) so a switch can branch on an int; unmapped ordinals stay 0.
 */
package com.mercadopago.android.multiplayer.commons.entities.basecontactlist.viewmodel;

import com.mercadopago.android.multiplayer.commons.utils.UserType;

public abstract class UserTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadopago$android$multiplayer$commons$utils$UserType;

    static {
        int[] map = new int[UserType.values().length];
        // Each entry has its own try, so a constant missing at run time (NoSuchFieldError) skips
        // only that entry.
        try {
            map[UserType.EmailUser.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserType.PhoneUser.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserType.PhoneUserPreviousInput.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserType.UserId.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$android$multiplayer$commons$utils$UserType = map;
    }
}
