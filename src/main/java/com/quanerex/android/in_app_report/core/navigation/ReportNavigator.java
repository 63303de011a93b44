/*
 * Declares no methods, so implementing it imposes no contract on a class.
 */
package com.quanerex.android.in_app_report.core.navigation;

public interface ReportNavigator {
}
