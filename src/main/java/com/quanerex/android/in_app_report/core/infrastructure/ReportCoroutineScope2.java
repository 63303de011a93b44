package com.quanerex.android.in_app_report.core.infrastructure;

import kotlinx.coroutines.CoroutineScope;

/**
 * A marker interface for the report library's coroutine scope.
 */
public interface ReportCoroutineScope2 extends CoroutineScope {
}
