/*
 * Implements ReportLogger with no behavior of its own; the private constructor makes INSTANCE the
 * only object ever created.
 */
package com.quanerex.android.in_app_report.core.infrastructure.services.impl;

import com.quanerex.android.in_app_report.core.infrastructure.services.ReportLogger;

public final class ReportLoggerImpl implements ReportLogger {

    public static final ReportLoggerImpl INSTANCE = new ReportLoggerImpl();

    private ReportLoggerImpl() {
        // Private constructor to avoid instantiation
    }
}
