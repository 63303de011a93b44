package com.quanerex.android.commons.moduletracking;

/**
 * Resource identifiers used by the module tracking.
 */
public final class ModuleTrackingResources {

    /**
     * Public and not final, so the value can be reassigned at runtime.
     */
    public static int context_whitelist = 2131886142;

    private ModuleTrackingResources() {
    }
}
