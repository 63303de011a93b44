/*
 * Collects contacts events while the activity is at least STARTED, cancelling collection on stop
 * and restarting it on start.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun setupObservers(activity: UnifiedDashboardActivity) {
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectContactsEvents(activity)
    }
}
