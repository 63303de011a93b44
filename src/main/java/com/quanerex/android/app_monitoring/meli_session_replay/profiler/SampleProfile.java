/*
 * Empty final class, of which ProfilerHolder keeps one shared instance.
 */
package com.quanerex.android.app_monitoring.meli_session_replay.profiler;

public final class SampleProfile {
}
