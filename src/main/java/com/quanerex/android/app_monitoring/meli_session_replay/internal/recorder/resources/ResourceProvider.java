/*
 * Looks up a value by string key and returns it as Object for the caller to cast.
 */
package com.quanerex.android.app_monitoring.meli_session_replay.internal.recorder.resources;

public interface ResourceProvider {
    Object get(String str);
}
