/*
 * Decides, for one activity and screen path, whether the floating button is shown, and either
 * hands off to showFab or tears the button down. It returns early when the render key matches.
 * When the session check flag is on and the session gate reports invalid, it clears state and
 * removes the view. Otherwise it loads the config without a forced refresh and, when analytics is
 * on, reports an open event. It then branches on Visible or Hidden.
 */
package com.quanerex.android.maxwell_integrations.components.ui.fab

import android.app.Activity
import com.quanerex.android.maxwell_integrations.components.ui.fab.domain.model.FabVisibilityResult
import com.quanerex.android.maxwell_integrations.components.ui.fab.domain.model.ScreenPath
import com.quanerex.android.maxwell_integrations.components.ui.fab.tracking.FABVisibilityReason
import kotlinx.coroutines.CoroutineScope

internal suspend fun MaxwellRiveFABManager.attachToActivityFlow(activity: Activity, screenPath: ScreenPath, scope: CoroutineScope) {
    // Same activity instance and screen already rendered: nothing to do
    val activityKey = "${System.identityHashCode(activity)}${activity.localClassName}${screenPath.path()}"
    // Both teardown paths below set renderKey to null, so a later call with this same key is not
    // skipped.
    if (renderKey == activityKey) {
        visibilityTracker.trackVisibility(false, FABVisibilityReason.ScreenAlreadyRendered, screenPath.screenName())
        return
    }
    if (featureFlags.sessionCheckEnabled && sessionGate.isInvalid()) {
        visibilityTracker.trackVisibility(false, FABVisibilityReason.SessionInvalid, screenPath.screenName())
        stateStore.clear()
        fabView?.let { fab ->
            (fab.parent as? android.view.ViewGroup)?.removeView(fab)
            fab.onFabTapListener = null
            fab.onFabLongPressListener = null
        }
        isDismissed = true
        renderKey = null
        return
    }
    val result = fabConfigUseCase.loadConfig(screenPath, forceRefresh = false)
    if (featureFlags.analyticsEnabled) {
        when (result) {
            is FabVisibilityResult.Visible -> fabAnalytics.trackOpen(activity, result.origin(), screenPath.path(), result.pattern(), result.patternMatched(), "default")
            is FabVisibilityResult.Hidden -> fabAnalytics.trackOpen(activity, "no origin", screenPath.path(), result.pattern(), result.patternMatched(), "none")
        }
    }
    when (result) {
        is FabVisibilityResult.Visible -> showFab(activity, result, screenPath, scope)
        is FabVisibilityResult.Hidden -> {
            // A matched pattern means remote config chose to hide the button, while no match means
            // the fallback hid it.
            val reason = if (result.patternMatched()) FABVisibilityReason.RemoteConfigHidden else FABVisibilityReason.PatternNoMatchFallbackHidden
            visibilityTracker.trackVisibility(false, reason, screenPath.screenName())
            stateStore.clear()
            fabView?.let { fab ->
                (fab.parent as? android.view.ViewGroup)?.removeView(fab)
                fab.onFabTapListener = null
                fab.onFabLongPressListener = null
            }
            isDismissed = true
            renderKey = null
        }
    }
}
