/*
 * Interface that declares no methods, so any class can implement it.
 */
package com.quanerex.android.cash_rails.report.data.source;

public interface ReportDataSource {
}
