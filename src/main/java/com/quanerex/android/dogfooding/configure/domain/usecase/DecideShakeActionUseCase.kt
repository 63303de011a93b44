/*
 * Chooses the report action for the current activity. It returns the dismiss action when there is
 * no activity or the chat status is active. Otherwise a remote flag picks between a
 * capture-and-launch action, gated on the drawer being closed, and a legacy launch action, gated
 * on back navigation being possible. Each check runs only after the earlier ones have passed.
 */
package com.quanerex.android.dogfooding.configure.domain.usecase

import com.quanerex.android.dogfooding.configure.domain.model.ChatStatus
import com.quanerex.android.dogfooding.configure.domain.model.ReportAction
import com.quanerex.android.dogfooding.configure.presentation.activities.provider.ActivityAccessor
import com.quanerex.android.dogfooding.configure.presentation.activities.provider.BackNavigationState
import com.quanerex.android.dogfooding.configure.presentation.activities.provider.DrawerOpenState
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

internal class DecideShakeActionUseCase(
    private val activityRetriever: ActivityAccessor,
    private val activityStateTracker: DrawerOpenState,
    private val shakeEnabler: BackNavigationState,
    private val handleActiveChat: HandleActiveChatUseCase,
) {
    suspend fun execute(): ReportAction {
        val activity =
            activityRetriever.getActivity() ?: return ReportAction.DismissedReportAction
        // An active chat always suppresses reporting; only the idle status can lead to a launch.
        return when (handleActiveChat.execute(activity)) {
            is ChatStatus.ActiveStatus -> ReportAction.DismissedReportAction
            is ChatStatus.IdleStatus -> {
                if (FeatureFlagChecker.isFeatureEnabled("dogfooding_list_reports_enabled", false)) {
                    // On the flag path only the drawer state matters; canGoBack is not consulted
                    // here.
                    if (!activityStateTracker.isDrawerOpen()) {
                        ReportAction.CaptureAndLaunchReportAction(activity)
                    } else {
                        ReportAction.DismissedReportAction
                    }
                } else {
                    // The legacy path asks shakeEnabler rather than the drawer state, so an open
                    // drawer does not block it.
                    if (shakeEnabler.canGoBack()) {
                        ReportAction.LaunchLegacyReportAction(activity)
                    } else {
                        ReportAction.DismissedReportAction
                    }
                }
            }
        }
    }
}
