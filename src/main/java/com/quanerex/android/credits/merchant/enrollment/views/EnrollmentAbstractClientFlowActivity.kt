/*
 * Gives the enrollment activities two shared behaviors: rewriting navigation bar states and a flag
 * check when the activity is created. Both drawSimpleNavBar and drawNavBarWithToolbar copy the
 * incoming state field by field and replace only a null subtitle. The flag check runs in
 * lifecycleScope, reads the remote flag on the IO dispatcher, and returns to the main dispatcher
 * before calling E.n on the window.
 */
package com.quanerex.android.credits.merchant.enrollment.views

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.facetec.sdk.E
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils
import com.quanerex.android.fluxclient.mvvm.activities.AbstractClientFlowActivity
import com.quanerex.android.fluxclient.mvvm.state.ActionBarState2
import com.quanerex.android.fluxclient.mvvm.viewmodel.AbstractClientFlowViewModel
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Base activity for the enrollment flow activities, providing shared behavior.
 */
abstract class EnrollmentAbstractClientFlowActivity<T : AbstractClientFlowViewModel> : AbstractClientFlowActivity<T>() {

    /**
     * Keeps the remote flag lookup off the main thread.
     */
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    private val hideOverlayFlagKey = "credits_mc_enrollment_hide_overlay_windows"

    companion object {
        // On Android 12+ the overlay windows are hidden when the remote feature flag is enabled.
        private suspend fun EnrollmentAbstractClientFlowActivity<*>.applyOverlayProtectionFeatureFlag() {
            // Below API 31 the flag is never read.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val shouldHideOverlay = withContext(ioDispatcher) {
                    FeatureFlagChecker.isAsyncFeatureEnabled(hideOverlayFlagKey, false)
                }

                // A false flag leaves the window untouched.
                if (shouldHideOverlay) {
                    E.n(window)
                }
            }
        }
    }

    /**
     * Because this override is final, subclasses cannot bypass the subtitle resolution for simple
     * bars.
     */
    final override fun drawSimpleNavBar(navBar: ActionBarState2.SimpleActionBarState) {
        super.drawSimpleNavBar(
            ActionBarState2.SimpleActionBarState(
                navBar.title,
                navBar.navigationBehaviours,
                resolveSubtitle(navBar.subtitle),
                navBar.expandedSubtitle
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The coroutine is cancelled if the activity is destroyed, and onCreate does not wait for
        // it to finish.
        lifecycleScope.launch {
            applyOverlayProtectionFeatureFlag()
        }
    }

    /**
     * This override has the same behavior as drawSimpleNavBar but is left open for subclasses to
     * override.
     */
    override fun drawNavBarWithToolbar(navBar: ActionBarState2.ExpandedActionBarState) {
        super.drawNavBarWithToolbar(
            ActionBarState2.ExpandedActionBarState(
                navBar.title,
                navBar.expandedTitle,
                navBar.navigationBehaviours,
                resolveSubtitle(navBar.subtitle),
                navBar.expandedSubtitle
            )
        )
    }

    // Falls back to the brand text color of the theme when no value is given.
    private fun resolveSubtitle(subtitle: String?): String {
        // The theme attribute is resolved against this activity on every call, so it follows the
        // activity's current theme.
        return subtitle ?: ViewUtils.formatColorHex(
            ColorTokenResolver.getThemeAttributeData(this, R.attr.andesColorTextBrand),
            false
        )
    }
}
