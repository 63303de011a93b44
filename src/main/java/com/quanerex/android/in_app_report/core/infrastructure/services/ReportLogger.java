/*
 * Declares no methods; ReportLoggerImpl implements it without adding any behavior.
 */
package com.quanerex.android.in_app_report.core.infrastructure.services;

public interface ReportLogger {
}
