package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation

import androidx.lifecycle.Lifecycle

/** Runs [block] only while the activity is at least started. */
internal suspend fun deferNavigation(activity: UnifiedDashboardActivity, block: () -> Unit) {
    // Below STARTED the block is dropped, not queued for later.
    if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
        block()
    }
}
