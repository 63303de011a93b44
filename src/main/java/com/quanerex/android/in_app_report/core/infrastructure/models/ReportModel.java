package com.quanerex.android.in_app_report.core.infrastructure.models;

/**
 * Represents a report model.
 */
public interface ReportModel {
}
