/*
 * Declares an empty interface with no methods or constants.
 */
package com.quanerex.android.app_monitoring.meli_session_replay.utils;

public interface ReplayEventSink {
}
