package com.quanerex.android.mlwebkit.page.auth.nativeapi;

import com.quanerex.android.authentication.AuthenticationFacade;
import com.quanerex.android.mlwebkit.pagenativeactions.api.AuthSessionNativeApi;

/**
 * Implementation of the {@link AuthSessionNativeApi} interface.
 *
 * This class provides access to authentication session information such as the user's access token and session status.
 */
public final class AuthSessionNativeApiImpl implements AuthSessionNativeApi {
    /**
     * Gets the user's access token.
     *
     * @return The user's access token.
     */
    @Override
    public final String getSessionToken() {
        // Read from AuthenticationFacade on every call and not cached, so the current session is
        // always used.
        return AuthenticationFacade.getAccessToken();
    }

    /**
     * Checks whether the user is logged in.
     *
     * @return true if the user is logged in, false otherwise.
     */
    @Override
    public final boolean isSessionValid() {
        // Login state is queried live on each call, like the token.
        return AuthenticationFacade.isUserLogged();
    }
}
