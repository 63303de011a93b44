package com.quanerex.android.authentication;

/**
 * Whether application (client) tokens can be requested: the token manager was set up with the
 * app's client credentials.
 */
public final class ApplicationTokenAvailability {

    private ApplicationTokenAvailability() {
    }

    public static boolean isAvailable() {
        return ApplicationTokenManager.isStarted();
    }
}
