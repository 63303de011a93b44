/*
 * Decides, when the FAB is attached to an activity, whether it should show for the given screen
 * path, and updates the shared state on the controller to match. If the flag enables it, a session
 * check runs first; an invalid session records a hidden visibility event and tears down the FAB
 * and all pending state. Otherwise the configuration is fetched without the grace period. A
 * visible result is tracked and handed to showFab. A hidden result is tracked, its reason is
 * recorded, the FAB session is cleared and the same teardown follows.
 */
package com.quanerex.android.maxwell_integrations.components.ui.fab

import android.app.Activity
import com.quanerex.android.maxwell_integrations.components.ui.fab.domain.model.FabConfigResult
import com.quanerex.android.maxwell_integrations.components.ui.fab.domain.model.FabStyle
import com.quanerex.android.maxwell_integrations.components.ui.fab.domain.model.ScreenPath
import com.quanerex.android.maxwell_integrations.components.ui.fab.tracking.FABVisibilityReason

/**
 * Implementation of [MaxwellFABManager.attachToActivity].
 */
internal class MaxwellFABManagerAttachToActivity(
    private val controller: MaxwellFABManager,
    private val screenPath: ScreenPath,
    private val activity: Activity,
) {
    suspend operator fun invoke() {
        // The session check only runs when the feature flag is on, so with the flag off an invalid
        // session still falls through to the config fetch.
        if (controller.featureFlags.sessionCheckEnabled && controller.sessionGate.isSessionInvalid()) {
            controller.visibilityTracker.trackVisibility(
                isVisible = false,
                reason = FABVisibilityReason.SessionInvalid,
                screenKey = screenPath.name
            )
            controller.extendedFab?.let { MaxwellFABManager.removeFab(it) }
            controller.lastState = null
            controller.fabPosition = null
            controller.extendedFab = null
            controller.pendingConfig = null
            controller.pendingState = null
            return
        }
        when (val config = controller.fabConfigUseCase.fetchConfig(screenPath, applyGracePeriod = false)) {
            is FabConfigResult.Visible -> {
                controller.trackShow(
                    activity,
                    origin = config.origin(),
                    path = screenPath.path,
                    pattern = config.pattern(),
                    label = config.label(),
                    styleType = if (config.style() is FabStyle.Simple) "simple-fab" else "expandable-fab",
                )
                controller.showFab(activity, config, screenPath)
            }
            is FabConfigResult.Hidden -> {
                controller.trackShow(
                    activity,
                    origin = "no origin",
                    path = screenPath.path,
                    pattern = config.pattern(),
                    label = config.isRemoteHidden(),
                    styleType = "none",
                )
                // A remote hide and a pattern that matched no configuration are reported as
                // distinct reasons; isRemoteHidden false means the fallback hid it.
                val reason = if (config.isRemoteHidden()) {
                    FABVisibilityReason.RemoteConfigHidden
                } else {
                    FABVisibilityReason.PatternNoMatchFallbackHidden
                }
                controller.visibilityTracker.trackVisibility(
                    isVisible = false,
                    reason = reason,
                    screenKey = screenPath.name,
                )
                // Unlike the invalid-session branch, this branch also clears the FAB session
                // before dropping the view and pending state.
                controller.fabSession.clearSession()
                controller.extendedFab?.let { MaxwellFABManager.removeFab(it) }
                controller.lastState = null
                controller.fabPosition = null
                controller.extendedFab = null
                controller.pendingConfig = null
                controller.pendingState = null
            }
        }
    }
}
