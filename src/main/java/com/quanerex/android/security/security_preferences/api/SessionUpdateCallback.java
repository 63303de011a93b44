/*
 * Notified when updating the session time fails, either through an unsuccessful response or a
 * request exception.
 */
package com.quanerex.android.security.security_preferences.api;

public interface SessionUpdateCallback {
    void onSessionUpdateFailed();
}
