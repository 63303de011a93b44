package com.quanerex.android.in_app_report.core.infrastructure.models;

/**
 * Report in the idle state.
 */
public final class ReportStateIdle implements ReportState {

    /**
     * Only shared instance; the private constructor keeps identity checks reliable.
     */
    public static final ReportStateIdle INSTANCE = new ReportStateIdle();

    private ReportStateIdle() {
        // Private constructor to avoid instantiation
    }
}
