/*
 * Empty final class whose only role is to implement the ResourceMarker interface.
 */
package com.quanerex.android.app_monitoring.meli_session_replay.internal.recorder.resources;

public final class DefaultResourceSet implements ResourceMarker {
}
