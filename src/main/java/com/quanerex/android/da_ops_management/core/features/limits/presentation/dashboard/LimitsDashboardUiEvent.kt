/*
 * Closed set of actions the limits dashboard screen can send, so a `when` over them must handle
 * every case; each event carries only the data its action needs.
 */
package com.quanerex.android.da_ops_management.core.features.limits.presentation.dashboard

internal sealed class LimitsDashboardUiEvent {
    data class InitialUiEvent(val params: Map<String, String>) : LimitsDashboardUiEvent()

    data class ChangeLimitsUiEvent(val deeplink: String) : LimitsDashboardUiEvent()

    data object SeeHelpUiEvent : LimitsDashboardUiEvent()

    data class EmptyStateRedirectUiEvent(val deeplink: String) : LimitsDashboardUiEvent()

    /**
     * Uses the same string-map payload type as InitialUiEvent.
     */
    data class RetrySeeLimitsUiEvent(val params: Map<String, String>) : LimitsDashboardUiEvent()
}
