/*
 * Empty marker type that WireframeResourceBundle implements so it can be the second element of a
 * ResourcePair.
 */
package com.quanerex.android.app_monitoring.meli_session_replay.internal.recorder.resources;

public interface ResourceHandle {
}
