/*
 * Empty final class with no fields or methods.
 */
package com.quanerex.android.app_monitoring.meli_session_replay.profiler;

public final class TimingProfile {
}
