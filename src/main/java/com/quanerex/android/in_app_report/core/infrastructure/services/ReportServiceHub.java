/*
 * Holds one shared INSTANCE, which is also reachable through the hub constant that ReportServices
 * declares.
 */
package com.quanerex.android.in_app_report.core.infrastructure.services;

public final class ReportServiceHub {

    public static final ReportServiceHub INSTANCE = new ReportServiceHub();

    private ReportServiceHub() {
        // Private constructor to avoid instantiation
    }
}
