/*
 * Declares an empty interface that carries no methods or state.
 */
package com.quanerex.android.app_monitoring.meli_session_replay.utils;

public interface ReplayMarker {
}
