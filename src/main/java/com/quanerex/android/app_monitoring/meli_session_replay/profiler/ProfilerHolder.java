/*
 * Singleton that also exposes one shared SampleProfile, created when the class is first
 * initialized.
 */
package com.quanerex.android.app_monitoring.meli_session_replay.profiler;

public final class ProfilerHolder {
    public static final ProfilerHolder INSTANCE = new ProfilerHolder();
    public static final SampleProfile SINK = new SampleProfile();

    private ProfilerHolder() {
    }
}
