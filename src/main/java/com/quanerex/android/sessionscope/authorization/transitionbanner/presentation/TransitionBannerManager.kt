/*
 * Sends a view-tracking event for a session scope transition, marked entering or exiting, and then
 * shows a short-lived banner with the given title. trackAndShowTransition is the entry point. It
 * tracks first, then showBanner finds a host view group above the window's root view and inflates
 * the banner layout for it. initContainer then lifts the banner above the navigation bar, shows it
 * and stores it in currentBanner. A RuntimeException while showing is caught and, only when the
 * monitoring flag is on, reported with the screen URI and transition type.
 */
package com.quanerex.android.sessionscope.authorization.transitionbanner.presentation

import com.quanerex.android.melidata.TrackBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.sessionscope.authorization.R
import com.quanerex.android.sessionscope.authorization.tracking.infrastructure.business.DeeplinkObfuscator
import com.quanerex.android.sessionscope.authorization.tracking.presentation.FeatureFlagTracker
import com.quanerex.android.sessionscope.authorization.transitionbanner.domain.SANotSuitableParentForBannerException
import com.quanerex.android.sessionscope.authorization.transitionbanner.presentation.view.ScopeTransitionSnackbarView
import com.quanerex.android.sessionscope.authorization.transitionbanner.presentation.view.TransitionSnackbar

internal class TransitionBannerManager(
    private val transitionViewTracker: FeatureFlagTracker = FeatureFlagTracker()
) {
    /**
     * Set only after show() returns, so a failed attempt leaves the previously shown banner here.
     */
    var currentBanner: TransitionSnackbar? = null

    private fun initBannerText(
        bodyContent: View,
        title: String
    ) {
        // If the inflated layout has no view with this id, the title is skipped without error.
        bodyContent.findViewById<TextView>(R.id.wallet_banner_title)?.apply {
            text = title
        }
    }

    private fun initContainer(
        viewGroup: ViewGroup,
        content: ScopeTransitionSnackbarView,
        activity: AppCompatActivity
    ) {
        // Lift the banner content above the navigation bar
        val id = activity.resources?.getIdentifier("navigation_bar_height", "dimen", "android")
        // The let skips only when resources is null; the offset is the bar height negated, so a 48
        // px bar gives translationY -48f.
        id?.let {
            content.translationY = -(activity.resources.getDimensionPixelSize(it)).toFloat()
        }
        val banner = TransitionSnackbar(viewGroup, content)
        banner.run {
            // Set before show() so the banner starts with this duration.
            duration = BANNER_DURATION
        }

        banner.show()
        currentBanner = banner
    }

    // Walks up from the given view; falls back to the last FrameLayout found on the way
    private fun findSuitableParentFrom(view: View): ViewGroup {
        var current: View? = view
        var fallback: ViewGroup? = null
        // A CoordinatorLayout or the content FrameLayout ends the search at once; any other
        // FrameLayout overwrites fallback, so the outermost one passed wins.
        do {
            if (current is CoordinatorLayout) {
                return current
            }
            if (current is FrameLayout) {
                if (current.id == android.R.id.content) {
                    return current
                }
                fallback = current
            }
            val parent = current?.parent
            // A parent that is not a View ends the loop.
            current = parent as? View
        } while (current != null)
        // Reached with no FrameLayout seen only when nothing is left to fall back on; the
        // exception is caught by trackAndShowTransition if it is a RuntimeException.
        return fallback ?: throw SANotSuitableParentForBannerException()
    }

    private fun showBanner(
        activity: AppCompatActivity,
        title: String
    ) {
        val rootView = activity.window.decorView.rootView
        val parent = findSuitableParentFrom(rootView)
        val content = LayoutInflater.from(rootView.context)
            .inflate(R.layout.sa_scope_transition_snackbar, parent, false) as ScopeTransitionSnackbarView
        initBannerText(content, title)
        initContainer(parent, content, activity)
    }

    fun trackAndShowTransition(
        activity: AppCompatActivity,
        title: String?,
        isEntering: Boolean
    ) {
        val transitionType = if (isEntering) TRANSITION_TYPE_ENTERING else TRANSITION_TYPE_EXITING
        // Sent before the show attempt, so the event is recorded even when the banner fails.
        TrackBuilder(TrackType.VIEW, TRANSITION_TRACKING_PATH).withData(TRANSITION_TYPE_KEY, transitionType).send()

        try {
            // A null title becomes an empty string.
            showBanner(activity, title.orEmpty())
        } catch (e: RuntimeException) {
            val uri = activity.intent.data
            // The flag defaults to off, so without remote config nothing is reported.
            if (FeatureFlagChecker.isFeatureEnabled(APP_MONITORING_FLAG, false)) {
                AppMonitoring.errorTracking.addCustomError(
                    e,
                    mapOf(
                        SCREEN_IDENTIFIER_KEY to DeeplinkObfuscator.obfuscateUri(uri),
                        TRANSITION_TYPE_KEY to transitionType
                    )
                )
            }
        }
    }

    private companion object {
        const val BANNER_DURATION = 2500
        const val TRANSITION_TRACKING_PATH = "/session_scope/transition"
        const val TRANSITION_TYPE_KEY = "transition_type"
        const val TRANSITION_TYPE_ENTERING = "entering"
        const val TRANSITION_TYPE_EXITING = "exiting"
        const val SCREEN_IDENTIFIER_KEY = "screen_identifier"
        const val APP_MONITORING_FLAG = "session_authorization_app_monitoring_enabled"
    }
}
