/*
 * Shows the FAB for the activity's own screen path when the session passes and the configuration,
 * fetched with the grace period, is visible with a non-empty URL; it returns whether showFab was
 * called.
 */
package com.quanerex.android.maxwell_integrations.components.ui.fab

import android.app.Activity
import com.quanerex.android.maxwell_integrations.components.ui.fab.domain.model.FabConfigResult
import com.quanerex.android.maxwell_integrations.components.ui.fab.extensions.toScreenPath

/**
 * Implementation of [MaxwellFABManager.requestShowFab]
 */
internal class MaxwellFABManagerRequestShowFab(
    private val controller: MaxwellFABManager,
    private val activity: Activity,
) {
    suspend operator fun invoke(): Boolean {
        // Si la sesión es inválida, no se muestra el FAB.
        if (controller.featureFlags.sessionCheckEnabled && controller.sessionGate.isSessionInvalid()) return false

        val screenPath = activity.toScreenPath()
        return when (val result = controller.fabConfigUseCase.fetchConfig(
            screenPath,
            applyGracePeriod = true
        )) {
            is FabConfigResult.Visible -> {
                if (result.url().isEmpty()) {
                    return false
                }
                // Pending config and the activity reference are cleared before showing; with
                // activityRef null, requestHideFab returns false unless showFab sets the reference
                // again.
                controller.pendingConfig = null
                controller.activityRef = null
                controller.showFab(activity, result, screenPath)
                true
            }

            is FabConfigResult.Hidden -> false
        }
    }
}
