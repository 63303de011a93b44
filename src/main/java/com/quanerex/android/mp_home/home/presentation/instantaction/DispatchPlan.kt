package com.quanerex.android.mp_home.home.presentation.instantaction

import com.quanerex.android.mp_home.home.coordinator.HomeCoordinator
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

/** Despliega el plan declarado y ejecuta [onComplete] al terminar, también si el plan falla. */
internal suspend fun InstantActionDispatcher.dispatchPlan(plan: List<String>, onComplete: () -> Unit) {
    // Read before each plan run, defaulting to false.
    state.trackingEnabled = FeatureFlagChecker.isAsyncFeatureEnabled("is_home_coordinator_tracking_enabled", false)
    // A failed coordinator cast also happens inside the try, so onComplete still runs.
    try {
        (coordinator as HomeCoordinator).runPlan(plan)
    } finally {
        // Runs after success, failure or cancellation; any exception still propagates afterwards.
        onComplete()
    }
}
