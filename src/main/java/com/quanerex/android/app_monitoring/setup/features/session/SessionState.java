package com.quanerex.android.app_monitoring.setup.features.session;

/**
 * Represents the state of a session.
 * */
public interface SessionState {
}
