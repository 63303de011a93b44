package com.quanerex.android.commons.core.login;

/**
 * Listener notified on login.
 */
public interface LoginListener {
    /**
     * Called when a login happens.
     */
    void onLogin();
}
