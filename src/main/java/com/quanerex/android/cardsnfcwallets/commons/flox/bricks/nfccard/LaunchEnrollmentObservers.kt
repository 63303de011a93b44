package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.nfccard

import androidx.lifecycle.lifecycleScope
import com.quanerex.android.flox.engine.Flox
import kotlinx.coroutines.launch

/**
 * Launches one coroutine per observation in the activity's lifecycle scope,
 * since each observation suspends while it collects.
 */
internal fun launchEnrollmentObservers(
    flox: Flox,
    coordinator: NfcCardCoordinator,
    data: NfcCardBrickData
) {
    // If safeActivity is null, that observer is not started. The activity's lifecycle scope
    // cancels each coroutine when the activity is destroyed.
    flox.safeActivity?.lifecycleScope?.launch {
        collectEnrollmentStatus(coordinator, data)
    }

    flox.safeActivity?.lifecycleScope?.launch {
        observeAntennaOnLaunch(coordinator, data)
    }

    flox.safeActivity?.lifecycleScope?.launch {
        observeDefaultServiceOnLaunch(coordinator, data)
    }
}
