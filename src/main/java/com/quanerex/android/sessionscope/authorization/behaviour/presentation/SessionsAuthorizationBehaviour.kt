/*
 * A lifecycle behaviour runs when session authorization is enabled. On each create or restart it
 * decides whether to send the activity through a scope transition screen, start session timers for
 * a scope, or only show a pending transition banner. The restyling 2025 flag routes processContext
 * to the coordinator-based dispatch, and otherwise the legacy path runs; both paths share the same
 * skip and wait checks. Companion flags are shared by every instance, so a redirect or pending
 * scoped login in one activity gates the activities that follow. When a scoped login result is
 * pending, processing is deferred and retried on the next resume through processLoginLoading. That
 * method registers an event bus listener, which onStop unregisters.
 */
package com.quanerex.android.sessionscope.authorization.behaviour.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.commons.core.behaviour.Behaviour
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.business.IfpeRedirector
import com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.business.ScopedFlowResolver
import com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.business.SessionAuthorizationCoordinator
import com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.business.SessionScopeResetHandler
import com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.domain.DomainSignal
import com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.domain.Entering
import com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.domain.Exiting
import com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.domain.Navigating
import com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.domain.SessionRefreshStrategy
import com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.domain.SessionSkipStrategy
import com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.featureflag.FeatureFlagProvider2
import com.quanerex.android.sessionscope.authorization.featureflagchecker.presentation.SessionAuthorizationFeatureFlag
import com.quanerex.android.sessionscope.authorization.loginlistener.presentation.ScopedAuthListenerHolder
import com.quanerex.android.sessionscope.authorization.scopeconfig.presentation.ScopedSessionProvider
import com.quanerex.android.sessionscope.authorization.transition.presentation.ScopeTransitionActivity
import com.quanerex.android.sessionscope.authorization.transitionbanner.presentation.TransitionBannerManager

class SessionsAuthorizationBehaviour : Behaviour() {

    private val processActivityContextUseCase = ScopedFlowResolver()
    private val resetBehaviourStateOnHomeUseCase = SessionScopeResetHandler()
    private val skipRegulationsActivityUseCase = IfpeRedirector()
    private val scopedSessionProvider = ScopedSessionProvider()

    private val featureFlagChecker = SessionAuthorizationFeatureFlag()
    private val reStyling2025FeatureFlag = FeatureFlagProvider2()

    /**
     * Set only by processLoginLoading while a scoped auth result is awaited, so onStop can
     * unregister its listener from the "scoped_finish" channel.
     */
    private var scopedLoginListener: ScopedAuthListenerHolder? = null

    private val contextProcessor = SessionAuthorizationCoordinator()
    private val transitionBannerPresenter = TransitionBannerManager()

    /**
     * Set when processing was deferred because a scoped login result was pending; onResume reads
     * it once, retries through processLoginLoading and clears it.
     */
    private var wasBehaviourSkippedForLoginLoading: Boolean = false

    companion object {

        private const val ENTERING_SCOPE_WITHOUT_SESSION = "entering_scope_without_session"

        /**
         * Together with a non-null service token, this makes processing wait for the scoped auth
         * result instead of resolving a strategy; this class only clears it, on the home deeplink
         * in onResume.
         */
        var isBehaviourDisabledForScopedLogin: Boolean = false

        /**
         * Pending banner shown at most once: attemptToShowTransitionBanner clears it after
         * showing, so later activities see null.
         */
        var transitionBannerStatus: DomainSignal? = null

        @JvmField
        val CREATOR: Parcelable.Creator<SessionsAuthorizationBehaviour> =
            object : Parcelable.Creator<SessionsAuthorizationBehaviour> {
                override fun createFromParcel(
                    source: Parcel
                ): SessionsAuthorizationBehaviour {
                    // The int written by writeToParcel is consumed and discarded, and a fresh
                    // instance with default field state is returned.
                    source.readInt() // read and ignore value
                    return SessionsAuthorizationBehaviour()
                }

                override fun newArray(size: Int): Array<SessionsAuthorizationBehaviour?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * While false, shouldSkipProcessing skips every activity; it is cleared before redirecting
         * to the transition screen and restored on the home deeplink.
         */
        var isBehaviourEnabledForTransition = true

    }

    private fun attemptToShowTransitionBanner(
        activity: AppCompatActivity,
        screenHasExcludeBanner: Boolean = false
    ) {
        // Copied to a local so the smart cast to Entering or Exiting holds on the mutable
        // companion property.
        val bannerStatus = transitionBannerStatus
        if (bannerStatus != null && !screenHasExcludeBanner) {
            // A finishing activity leaves the status set, so a later activity can still show the
            // banner.
            if (!activity.isFinishing) {
                when (bannerStatus) {
                    is Entering -> transitionBannerPresenter.trackAndShowTransition(
                        activity,
                        bannerStatus.title,
                        isEntering = true
                    )

                    is Exiting -> transitionBannerPresenter.trackAndShowTransition(
                        activity,
                        bannerStatus.title,
                        isEntering = false
                    )
                }
                transitionBannerStatus = null
            }
        }
    }

    /**
     * Substring match on the fully qualified class name; ".login" has no trailing dot, so
     * com.x.loginflow.Main matches as well as com.x.login.Main.
     */
    private fun isSecurityOrLogin(activity: Activity) =
        activity::class.java.name.let { it.contains(".security.") || it.contains(".login") }

    private fun isSessionInternals(activity: Activity) =
        activity::class.java.name.let {
            it.contains(".sessionscope.authorization.behaviour.") ||
                    it.contains(".mobile_permissions.permissions.ui.activities.") ||
                    it.contains(".onboarding.onboarding.presentation.")
        }

    @Deprecated("This should be deleted soon")
    private fun processContextLegacy(context: Context?) {
        // Null and non-AppCompat contexts are ignored.
        val activity = context as? AppCompatActivity
        when {
            activity == null -> return

            // A true result from the redirect check ends processing for this activity.
            skipRegulationsActivityUseCase.handleIfpeRedirect(activity) -> return

            // Allowlist check for activities that should be skipped entirely.
            shouldSkipProcessing(activity) -> return

            // Condition: Don't process if we're waiting for a login result.
            shouldWaitForScopedAuthResult() -> {
                wasBehaviourSkippedForLoginLoading = true
                return
            }
        }

        // Refresh redirects to the transition screen, skip only tries the banner, and navigating
        // starts timers for the named scope before trying the banner with its exclusion flag.
        when (val strategy = processActivityContextUseCase.resolve(activity)) {

            is SessionRefreshStrategy -> {
                val originalIntent = activity.intent
                showTransactionScreenForIntent(
                    activity,
                    originalIntent
                )
            }

            is SessionSkipStrategy -> {
                attemptToShowTransitionBanner(activity)
            }

            is Navigating -> {
                contextProcessor.startSessionTimers(activity, strategy.scopeName)
                attemptToShowTransitionBanner(activity, strategy.screenHasExcludeBanner)
            }
        }
    }

    private fun shouldSkipProcessing(activity: AppCompatActivity): Boolean {
        // Any one condition skips the activity: the shared transition switch is off, it is a
        // security or login screen, or it is one of this module's, permission or onboarding
        // screens.
        return !isBehaviourEnabledForTransition || isSecurityOrLogin(activity) || isSessionInternals(activity)
    }

    private fun shouldWaitForScopedAuthResult(): Boolean {
        // Waiting needs both the companion flag and an existing service token; with no token,
        // processing goes ahead even if the flag is set.
        return isBehaviourDisabledForScopedLogin && scopedSessionProvider.getServiceToken() != null
    }

    private fun showTransactionScreenForIntent(
        activity: Activity,
        originalIntent: Intent
    ) {
        // Turned off first so the activities that follow the transition screen are skipped instead
        // of being redirected again.
        isBehaviourEnabledForTransition = false
        val transactionIntent = ScopeTransitionActivity.createIntent(
            activity,
            originalIntent,
            ENTERING_SCOPE_WITHOUT_SESSION,
            false
        )
        activity.startActivity(transactionIntent)
        // Finishing the current activity leaves only the transition screen on top of the back
        // stack.
        activity.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (featureFlagChecker.isSessionAuthorizationEnabled) {
            processContext(context)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onRestart() {
        if (featureFlagChecker.isSessionAuthorizationEnabled) {
            processContext(context)
        }
        super.onRestart()
    }

    override fun onResume() {
        if (featureFlagChecker.isSessionAuthorizationEnabled) {
            // Fetch the scoped session config when it is missing or expired.
            val configModel = scopedSessionProvider.scopedSessionConfigLocalUseCase.getScopedSessionConfig()
            // expiration.time is compared with the epoch-millisecond clock; an expiration of 1000
            // against a clock of 2000 triggers a fetch, and so does a missing config.
            if (configModel == null || configModel.expiration.time < System.currentTimeMillis()) {
                scopedSessionProvider.fetchScopedSessionConfig()
            }

            // Condition: Login loading flow was skipped before, now we can try again.
            if (wasBehaviourSkippedForLoginLoading) {
                // With no activity the retry is dropped, but the flag is still cleared below.
                activity?.let { currentActivity ->
                    // We re-run the loading check logic.
                    if (!shouldSkipProcessing(currentActivity)) {
                        // The retry goes straight to processLoginLoading and does not repeat the
                        // redirect check of the first pass.
                        processLoginLoading(currentActivity)
                    }
                }
                // Reset flag so this doesn't run again on the next resume.
                wasBehaviourSkippedForLoginLoading = false
            }

            activity?.let { currentActivity ->
                // Reset the behaviour state when the home deeplink is opened.
                if (FeatureFlagChecker.isFeatureEnabled("session_authorization_reset_on_home_enabled", false) &&
                    "${currentActivity.intent.data}".contains("mercadopago://home_default")
                ) {
                    // Restores both shared flags and clears the service token, so the next
                    // activity is processed without a redirect block or pending login wait.
                    isBehaviourEnabledForTransition = true
                    isBehaviourDisabledForScopedLogin = false
                    resetBehaviourStateOnHomeUseCase.resetServiceToken()
                }
            }
        }
        super.onResume()
    }

    override fun onStop() {
        if (featureFlagChecker.isSessionAuthorizationEnabled) {
            // Timers and the banner belong to the visible activity, so they are stopped and
            // dismissed here; a later restart can start them again through processContext.
            contextProcessor.cancelSessionTimers()
            // Unregisters the same listener object registered in processLoginLoading, under the
            // same "scoped_finish" key.
            scopedLoginListener?.let {
                EventBus.unregister(
                    "scoped_finish",
                    it.scopedAuthListener
                )
            }
            transitionBannerPresenter.currentBanner?.dismiss()
            transitionBannerPresenter.currentBanner = null
        }
        super.onStop()
    }

    /**
     * Handles the activity lifecycle and evaluates security requirements.
     */
    internal fun processContext(context: Context?) {
        if (FeatureFlagChecker.isFeatureEnabled("session_authorization_restyling_2025", false)) {
            val activity = context as? AppCompatActivity ?: return

            // Exit if logic should not continue for this activity.
            if (!handleInitialChecks(activity)) {
                return
            }

            try {
                dispatchEvent(activity)
            } catch (e: Exception) {
                // Errors are ignored so lifecycle callbacks never throw.
            }

        } else {
            processContextLegacy(context)
        }
    }

    /**
     * Performs checks to see if processing should continue.
     * Returns `true` if processing should continue, `false` otherwise.
     */
    private fun handleInitialChecks(activity: AppCompatActivity): Boolean {
        // Condition 1: Check for regulations screens.
        if (skipRegulationsActivityUseCase.handleIfpeRedirect(activity)) {
            return false
        }
        // Condition 2: Check the allowlist for screens where the behaviour should be skipped.
        if (shouldSkipProcessing(activity)) {
            return false
        }
        // Condition 3: Check if we need to wait for the result of a scoped auth flow.
        if (shouldWaitForScopedAuthResult()) {
            // Same deferral as the legacy path: onResume sees this flag and retries through
            // processLoginLoading.
            wasBehaviourSkippedForLoginLoading = true
            return false
        }
        // All checks passed, continue.
        return true
    }
    private fun dispatchEvent(activity: AppCompatActivity) {
        // Uses the coordinator's own resolver rather than this class's field, then lets the
        // coordinator act on the strategy with the entering-scope string.
        val strategy = contextProcessor.processActivityContextUseCase.resolve(activity)
        contextProcessor.handleSessionEvent(activity, strategy, ENTERING_SCOPE_WITHOUT_SESSION)
    }


    /**
     * While still waiting, it registers a listener for "scoped_finish" whose success starts timers
     * and whose cancel runs the strategy dispatch; otherwise it starts timers at once with the
     * current token, which may be null.
     */
    internal fun processLoginLoading(activity: AppCompatActivity) {
        if (shouldWaitForScopedAuthResult()) {
            val scopedAuthInteractorListener = ScopedAuthListenerHolder(
                onSuccess = { processLoginLoadingWithSession(activity) },
                onCancelled = { processLoginLoadingWithActivity(activity) }
            )
            EventBus.register(
                "scoped_finish",
                scopedAuthInteractorListener.scopedAuthListener
            )
            // Kept so onStop can unregister the listener from the event bus.
            scopedLoginListener = scopedAuthInteractorListener
        } else {
            contextProcessor.startSessionTimers(
                activity,
                scopedSessionProvider.getServiceToken()
            )
        }
    }

    private fun processLoginLoadingWithActivity(activity: AppCompatActivity) {
        // On cancel, the activity goes through the same strategy dispatch as processContext but
        // without the initial checks.
        dispatchEvent(activity)
    }



    private fun processLoginLoadingWithSession(activity: AppCompatActivity) {
        // On success the token is read at callback time, so it reflects the session the scoped
        // login produced.
        contextProcessor.startSessionTimers(activity, scopedSessionProvider.getServiceToken())
    }



    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The single int is the whole payload; createFromParcel reads it back and discards it, so
        // no field state survives parceling.
        dest.writeInt(1)
    }
}
