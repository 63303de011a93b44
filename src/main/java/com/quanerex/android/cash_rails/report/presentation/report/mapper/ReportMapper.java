/*
 * Declares an empty final class with no fields or methods of its own.
 */
package com.quanerex.android.cash_rails.report.presentation.report.mapper;

public final class ReportMapper {
}
