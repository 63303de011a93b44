/*
 * Combines BaseAppMonitoring behavior with the ErrorTrackingContract type and adds no members.
 */
package com.quanerex.android.transfers_components.errortracking;

import com.quanerex.android.transfers_components.app_monitoring.BaseAppMonitoring;

public final class ErrorTracker extends BaseAppMonitoring implements ErrorTrackingContract {
}
