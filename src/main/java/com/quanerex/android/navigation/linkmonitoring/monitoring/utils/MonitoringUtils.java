/*
 * Singleton holder: the private constructor stops other code from creating instances, so INSTANCE
 * is the one shared object, and it carries no state.
 */
package com.quanerex.android.navigation.linkmonitoring.monitoring.utils;

public final class MonitoringUtils {

    public static final MonitoringUtils INSTANCE = new MonitoringUtils();

    private MonitoringUtils() {
    }
}
