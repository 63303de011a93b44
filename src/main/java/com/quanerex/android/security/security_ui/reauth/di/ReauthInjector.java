package com.quanerex.android.security.security_ui.reauth.di;

/**
 * Lightweight dependency injection holder for the ReAuth feature.
 */
public final class ReauthInjector {

    /**
     * Private, so INSTANCE is the only instance.
     */
    private ReauthInjector() { }

    public static final ReauthInjector INSTANCE = new ReauthInjector();
}
