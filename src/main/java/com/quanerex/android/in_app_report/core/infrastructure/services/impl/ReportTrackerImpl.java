/*
 * Implements ReportTracker without any members, so it relies on the default constructor.
 */
package com.quanerex.android.in_app_report.core.infrastructure.services.impl;

import com.quanerex.android.in_app_report.core.infrastructure.services.ReportTracker;

public final class ReportTrackerImpl implements ReportTracker {
}
