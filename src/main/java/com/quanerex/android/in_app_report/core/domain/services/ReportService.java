/*
 * Empty interface with no methods; implementing it adds only a type.
 */
package com.quanerex.android.in_app_report.core.domain.services;

public interface ReportService {}
