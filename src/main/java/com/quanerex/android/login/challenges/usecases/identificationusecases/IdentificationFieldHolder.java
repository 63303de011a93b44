/*
 * Holds shared static Compose State slots for address, phone, nickname and nickname error, each
 * null until other code assigns it, alongside three plain key strings for those fields.
 */
package com.quanerex.android.login.challenges.usecases.identificationusecases;

import androidx.compose.runtime.State;

public final class IdentificationFieldHolder {
    public static final IdentificationFieldHolder INSTANCE = new IdentificationFieldHolder();
    public static State addressState = null;
    public static State phoneState = null;
    public static State nicknameState = null;
    public static State nicknameErrorState = null;
    public static final String ADDRESS_KEY = "address";
    public static final String PHONE_KEY = "phone";
    public static final String NICKNAME_KEY = "nickname";

}
