package com.quanerex.android.in_app_report.core.infrastructure.services;

/**
 * Contains the basic services that can be used in the package.
 */
public interface ReportServices {

    /**
     * Interface fields are implicitly static and final, so every implementer shares this hub.
     */
    public ReportServiceHub hub = ReportServiceHub.INSTANCE;
}
