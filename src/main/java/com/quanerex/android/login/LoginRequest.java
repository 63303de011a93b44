/*
 * Immutable set of what a login needs: the application and a token, plus an optional challenge
 * response, force-refresh flag and redirect URI.
 */
package com.quanerex.android.login;

import android.app.Application;
import android.net.Uri;

import com.quanerex.android.login.api.data.ChallengeResponseResource;

public class LoginRequest {
    public final Application application;
    public final String token;
    public final boolean forceRefresh;
    public final Uri redirectUri;
    public final ChallengeResponseResource challengeResponse;

    public LoginRequest(
            Application application,
            String token) {
        // The short form sets no challenge response, forceRefresh false and no redirect URI, e.g.
        // LoginRequest(app, "abc").
        this(null, application, token, false, null);
    }

    public LoginRequest(
            ChallengeResponseResource challengeResponse,
            Application application,
            String token,
            boolean forceRefresh,
            Uri redirectUri) {
        this.challengeResponse = challengeResponse;
        this.application = application;
        this.token = token;
        this.forceRefresh = forceRefresh;
        this.redirectUri = redirectUri;
    }
}
