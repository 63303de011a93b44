/*
 * Answers the native API's session queries by forwarding each one to the static
 * AuthenticationFacade. The token is its access token, and validity means a user is logged in. No
 * state is kept here.
 */
package com.quanerex.android.mlwebkit.component.auth.nativeapi;

import com.quanerex.android.authentication.AuthenticationFacade;
import com.quanerex.android.mlwebkit.pagenativeactions.api.AuthSessionNativeApi;

/**
 * Implementation for [AuthSessionNativeApi] using the authentication Library
 **/
public final class AuthSessionNativeApiImpl implements AuthSessionNativeApi {

    @Override
    public String getSessionToken() {
        return AuthenticationFacade.getAccessToken();
    }

    @Override
    public boolean isSessionValid() {
        return AuthenticationFacade.isUserLogged();
    }
}
