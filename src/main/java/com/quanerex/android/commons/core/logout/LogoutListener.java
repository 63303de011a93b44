package com.quanerex.android.commons.core.logout;

/**
 * Called only after the logout process has succeeded.
 */
public interface LogoutListener {

    /**
     * Listener called after logout process succeed.
     */
    void onLogout();
}
