/*
 * Holds the keys "user", "id" and "login" and an error-message prefix used when extracting a user
 * id, with public State slots that start null.
 */
package com.quanerex.android.login.challenges.network.domain.usecase;

import androidx.compose.runtime.State;

/**
 * Constants used to extract the user id.
 */
public final class UserIdConstants {
    public static State extractionErrorMessageState;
    public static State userKeyState;
    public static State idKeyState;
    public static State idValueState;
    public static State loginKeyState;
    public static State loginValueState;
    public static State userValueState;
    public static State stableBitsState;
    public static final UserIdConstants INSTANCE = new UserIdConstants();
    /**
     * Ends with "Exception: " and a space, so appended exception text reads straight after the
     * colon.
     */
    public static final String extractionErrorMessage = "GetUserIdByRequestUseCase: Exception to execute extractUserId(). Exception: ";
    public static final String userKey = "user";
    public static final String idKey = "id";
    public static final String loginKey = "login";
    public static final int stableBits = 8;
}
