/*
 * Interface that declares no methods, so an implementation needs no members.
 */
package com.quanerex.android.cash_rails.report.domain.repository;

public interface ReportRepository {
}
