/*
 * Caches two answers from the authentication facade in static fields on first request: whether the
 * user is logged in, and the device profile id when the user is logged in.
 */
package com.quanerex.android.behavioral_sdk.behavioral;

import com.quanerex.android.authentication.AuthenticationFacade;
import com.quanerex.android.behavioral_sdk.behavioral.utils.DefaultValues;

/**
 * Provides cached session and device information.
 */
public final class SessionInfo2 {

    public static final SessionInfo2 instance = new SessionInfo2();
    public static Boolean cachedLoggedIn;
    public static String cachedProfileId;

    private SessionInfo2() { }

    public static Boolean isLoggedIn() {
        // The value is fetched only while the cache is null, so the first answer is kept for the
        // rest of the process even if the login state later changes.
        if (cachedLoggedIn == null) {
            int defaultValue = DefaultValues.DEFAULT_VALUE;
            cachedLoggedIn = AuthenticationFacade.isUserLogged();
        }
        return cachedLoggedIn;
    }

    public static String getDeviceProfileId() {
        // A logged-out check stores null here, so the next call asks the facade again instead of
        // caching the absence.
        if (cachedProfileId == null) {
            int defaultValue = DefaultValues.DEFAULT_VALUE;
            cachedProfileId = AuthenticationFacade.isUserLogged()
                    ? AuthenticationFacade.getDeviceProfileId()
                    : null;
        }
        return cachedProfileId;
    }
}
