/*
 * Declares two no-argument callbacks, onStart and onStop, returning nothing.
 */
package com.quanerex.android.app_monitoring.meli_session_replay.utils;

public interface ReplayListener {
    void onStart();
    void onStop();
}
