/*
 * Suspends until the activity's lifecycle is at least STARTED, then loads the dashboard home
 * screen; a destroyed lifecycle makes withStarted throw instead.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation

import androidx.lifecycle.withStarted
import kotlinx.coroutines.CoroutineScope

internal class ValidateSite(
    private val activity: UnifiedDashboardActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.lifecycle.withStarted {
            activity.loadScreen("unified.dashboard.HOME")
        }
    }
}
