/*
 * Holds one shared INSTANCE and no other members; the private constructor blocks any further
 * instances.
 */
package com.quanerex.android.in_app_report.core.infrastructure.repositories;

public final class ReportRepositoryProvider {

    public static final ReportRepositoryProvider INSTANCE = new ReportRepositoryProvider();

    private ReportRepositoryProvider() {
        // Private constructor to avoid instantiation
    }
}
