/*
 * Singleton holder with no state beyond its one instance, since the private constructor stops any
 * other instance.
 */
package com.quanerex.android.app_monitoring.meli_session_replay.internal.recorder.callback;

public final class RecorderCallbackHolder {
    public static final RecorderCallbackHolder INSTANCE = new RecorderCallbackHolder();

    private RecorderCallbackHolder() {
    }
}
