package com.quanerex.android.in_app_report.core.domain.services;

import com.quanerex.android.in_app_report.core.infrastructure.models.CriticalViewAction;
import com.quanerex.android.in_app_report.core.infrastructure.models.ReportViewAction;

/**
 * Handles the actions performed by the user.
 *
 */
public interface ViewActionHandler {

    /**
     * Handles the critical action performed by the user.
     */
    void handleCriticalAction(CriticalViewAction criticalAction);

    /**
     * Handles the report action performed by the user.
     */
    void handleReportAction(boolean reportAction, ReportViewAction reportViewAction);
}
