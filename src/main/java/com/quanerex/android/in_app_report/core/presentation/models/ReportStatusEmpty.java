/*
 * One shared ReportAction with no fields, built by passing null to the superclass.
 */
package com.quanerex.android.in_app_report.core.presentation.models;

public final class ReportStatusEmpty extends ReportAction {

    public static final ReportStatusEmpty INSTANCE = new ReportStatusEmpty();

    private ReportStatusEmpty() {
        super(null);
    }
}
