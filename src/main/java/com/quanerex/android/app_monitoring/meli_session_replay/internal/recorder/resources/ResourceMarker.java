/*
 * Empty marker interface, and DefaultResourceSet is one implementation of it.
 */
package com.quanerex.android.app_monitoring.meli_session_replay.internal.recorder.resources;

public interface ResourceMarker {
}
