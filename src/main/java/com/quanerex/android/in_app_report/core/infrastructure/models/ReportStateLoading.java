package com.quanerex.android.in_app_report.core.infrastructure.models;

/**
 * Report in the loading state.
 */
public final class ReportStateLoading implements ReportState {

    /**
     * Only shared instance; the private constructor keeps identity checks reliable.
     */
    public static final ReportStateLoading INSTANCE = new ReportStateLoading();

    private ReportStateLoading() {
        // Private constructor to avoid instantiation
    }
}
