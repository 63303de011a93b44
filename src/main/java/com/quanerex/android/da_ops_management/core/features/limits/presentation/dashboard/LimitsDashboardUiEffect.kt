/*
 * Defines the one-shot navigation effects the dashboard screen emits; each carries a deeplink.
 */
package com.quanerex.android.da_ops_management.core.features.limits.presentation.dashboard

sealed class LimitsDashboardUiEffect {
    data class NavigateToDeeplinkUiEffect(val deeplink: String) : LimitsDashboardUiEffect()

    data class RedirectUiEffect(val deeplink: String) : LimitsDashboardUiEffect()
}
