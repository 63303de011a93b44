package com.quanerex.android.app_monitoring.setup;

public final class SetupResourceIds {
    /**
     * Class for accessing resource IDs in the project for the App Monitoring Setup Module.
     */
    private SetupResourceIds() {
    }

    /**
     * These are static but not final, so their values can be reassigned at runtime.
     */
    public static int context_whitelist = 2131886142;
    public static int app_monitoring_setup_module_tracking_contingency = 2131886103;
}
