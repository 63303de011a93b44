/*
 * Keeps one static int resource id for the startup entry point activity; the private constructor
 * stops instantiation.
 */
package com.quanerex.android.flow_orchestrator.startup;

public final class StartupResourceIds {
    public static int activity_startup_entry_point = 2131624101;

    private StartupResourceIds() {
    }
}
