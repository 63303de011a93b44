/*
 * Callback contract through which a session identifier is delivered to a listener.
 */
package com.quanerex.android.app_monitoring.setup.features.session;

public interface SessionListener {
    void onSessionId(String sessionId);
}
