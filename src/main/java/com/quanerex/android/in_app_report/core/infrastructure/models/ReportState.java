/*
 * Marker type with no members, implemented by the idle and loading report states.
 */
package com.quanerex.android.in_app_report.core.infrastructure.models;

public interface ReportState {
}
