/*
 * Renders a Compose landing screen into the activity's shared container at most once per binding.
 * bindActivity hides the container and clears isShown; launchAuth then shows
 * DeprecatedThemeContent, built from the title and a rebuilt action, and returns early on later
 * calls until bindActivity runs again.
 */
package com.quanerex.android.liveness_detection.liveness.compose.landing.deprecated

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.quanerex.android.liveness_detection.liveness.LivenessResourceIds
import com.quanerex.android.liveness_detection.liveness.compose.activities.LDLivenessAndesXActivity
import com.quanerex.android.liveness_detection.liveness.compose.activities.LandingActionClick
import com.quanerex.android.liveness_detection.liveness.compose.activities.RedirectViewAction
import com.quanerex.android.liveness_detection.liveness.compose.landing.LandingStrategy
import com.quanerex.android.liveness_detection.liveness.compose.landing.deprecated.model.LDLandingDeprecatedData
import com.quanerex.android.liveness_detection.liveness.compose.landing.model.LDAction
import com.quanerex.android.liveness_detection.liveness.compose.landing.model.LDAndesXLanding

/**
 * Deprecated landing UI implementation using Compose.
 */
class DeprecatedLandingComponent(
    private val onBackClick: () -> Unit,
    private val onActionClick: () -> Unit,
) : LandingStrategy {

    /**
     * Set only after the container was found and filled; bindActivity is the only place that
     * clears it.
     */
    private var isShown = false

    override fun bindActivity(activity: FragmentActivity) {
        isShown = false
        // The safe call skips hiding when the layout has no such container.
        activity.findViewById<ComposeView>(LivenessResourceIds.ld_andesx_container)?.isVisible = false
    }

    override fun launchAuth(
        activity: LDLivenessAndesXActivity,
        title: String,
        action: LDAction,
        onResolveRedirect: RedirectViewAction
    ) {
        // Shown only once until bindActivity resets the flag
        if (isShown) return
        
        // The landing data holds this new LDAction made from the four fields of the given one.
        val setupAction = LDAction(
            action.action,
            action.title,
            action.type,
            action.redirectDeeplink
        )

        val landingData = LDLandingDeprecatedData(title, setupAction)

        activity.findViewById<ComposeView>(LivenessResourceIds.ld_andesx_container)?.apply {
            // Ties the composition's disposal to the destruction of the view tree's lifecycle
            // owner.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DeprecatedThemeContent(
                    data = landingData,
                    onBackClick = onBackClick,
                    onActionClick = onActionClick
                )
            }
            isVisible = true
        } ?: return
        // Reached only when the container was found, so a failed lookup leaves the flag false and
        // a later call retries.
        isShown = true
    }

    override fun isAvailable(): Boolean {
        return false
    }

    override fun showUI(
        activity: LDLivenessAndesXActivity,
        landing: LDAndesXLanding,
        onReadyToProceed: LandingActionClick
    ) {
    }
}
