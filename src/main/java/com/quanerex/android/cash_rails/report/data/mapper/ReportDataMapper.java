/*
 * Final class with no members, so it holds no state and does nothing.
 */
package com.quanerex.android.cash_rails.report.data.mapper;

public final class ReportDataMapper {
}
