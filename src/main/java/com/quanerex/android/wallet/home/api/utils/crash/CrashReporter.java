package com.quanerex.android.wallet.home.api.utils.crash;

import com.quanerex.android.app_monitoring.core.AppMonitoring;

/**
 * Class that wraps the crash report.
 */
public final class CrashReporter {

    public static CrashReporterHandle handle;

    private CrashReporter() {
    }

    /**
     * Report a Throwable with a message associated
     *
     * @param message   message
     * @param throwable throwable
     */
    public static void report(final String message, final Throwable throwable) {
        // The handle is created on the first report and kept for every later one.
        if (handle == null) {
            handle = new CrashReporterHandle();
        }
        // The message is carried by a new Throwable whose cause is the original, so both reach the
        // crash reporter.
        AppMonitoring.getErrorTracking().addCustomError(new Throwable(message, throwable));
    }
}
