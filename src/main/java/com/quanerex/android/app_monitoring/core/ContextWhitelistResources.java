/*
 * Holds one static integer resource id; the private constructor blocks instances.
 */
package com.quanerex.android.app_monitoring.core;

public final class ContextWhitelistResources {
    public static int context_whitelist = 2131886142;

    private ContextWhitelistResources() {
    }
}
