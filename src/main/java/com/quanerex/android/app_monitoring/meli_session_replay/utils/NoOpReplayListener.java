/*
 * Implements ReplayListener with both callbacks empty, for callers that need a listener but no
 * reaction.
 */
package com.quanerex.android.app_monitoring.meli_session_replay.utils;

/**
 * No-op listener.
 */
public final class NoOpReplayListener implements ReplayListener {
    @Override
    public void onStart() { /* no-op */ }
    @Override
    public void onStop()  { /* no-op */ }
}
