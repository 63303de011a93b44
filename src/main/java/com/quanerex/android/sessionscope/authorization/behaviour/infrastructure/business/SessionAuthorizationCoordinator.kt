/*
 * Reacts to an activity's session strategy. A refresh opens the transition screen, a skip drops
 * any running timers, and navigating either starts timers for the scope or drops them. Timer state
 * lives in the SecondarySessionTimerUseCase held by the expiration controller, which this class
 * changes directly. A pending transition banner is read from the static
 * SessionsAuthorizationBehaviour status and cleared once it is shown, so each banner appears at
 * most once.
 */
package com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.business

import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.navigation_manager.core.navigation.BaseNavigationBridge
import com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.domain.Entering
import com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.domain.Exiting
import com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.domain.Navigating
import com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.domain.SessionRefreshStrategy
import com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.domain.SessionSkipStrategy
import com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.domain.SessionStrategy
import com.quanerex.android.sessionscope.authorization.behaviour.presentation.SessionsAuthorizationBehaviour
import com.quanerex.android.sessionscope.authorization.transition.presentation.ScopeTransitionActivity
import com.quanerex.android.sessionscope.authorization.transitionbanner.presentation.TransitionBannerManager

internal class SessionAuthorizationCoordinator(
    internal val processActivityContextUseCase: ScopedFlowResolver = ScopedFlowResolver(),
    private val secondarySessionValidatorUseCase: SessionExpirationController = SessionExpirationController(),
    private val bannerPresenter: TransitionBannerManager = TransitionBannerManager(),
) {

    /**
     * The banner is skipped for resumed or finishing activities, and its status is left in place
     * for a later call.
     */
    fun showPendingTransitionBanner(activity: AppCompatActivity, isResuming: Boolean) {
        if (!isResuming && !activity.isFinishing) {
            SessionsAuthorizationBehaviour.transitionBannerStatus?.let {
                when (it) {
                    is Entering -> bannerPresenter.trackAndShowTransition(
                        activity,
                        it.title,
                        true
                    )

                    is Exiting -> bannerPresenter.trackAndShowTransition(
                        activity,
                        it.title,
                        false
                    )
                }
                // Clearing the status after showing the banner keeps the same banner from showing
                // again on the next event.
                SessionsAuthorizationBehaviour.transitionBannerStatus = null
            }
        }
    }

    /**
     * Each strategy type leads to one reaction; a strategy of any other type does nothing.
     */
    fun handleSessionEvent(
        activity: AppCompatActivity,
        policy: SessionStrategy,
        secondScope: String?
    ) {
        when (policy) {
            is SessionRefreshStrategy -> {
                val intent = activity.intent
                // The head-of-stack flag is passed to the transition screen, and it also decides
                // whether this activity finishes.
                val isHeadOfStack = activity is BaseNavigationBridge

                // The behaviour is turned off for the transition before the transition activity
                // starts.
                SessionsAuthorizationBehaviour.isBehaviourEnabledForTransition = false
                activity.startActivity(
                    ScopeTransitionActivity.createIntent(
                        activity,
                        intent,
                        secondScope,
                        isHeadOfStack
                    )
                )
                // Only activities that are not a BaseNavigableActivity (the only BaseNavigationBridge) are finished. A navigable
                // one stays under the transition.
                if (!isHeadOfStack) activity.finish()
            }

            is SessionSkipStrategy -> {
                // A skip drops both timers and the session info without scheduling new ones.
                with(secondarySessionValidatorUseCase.secondarySessionTimerUseCase) {
                    warningJob?.cancel()
                    expiryJob?.cancel()
                    sessionInfo = null
                }
                showPendingTransitionBanner(activity, false)
            }

            is Navigating -> {
                // With a scope name, the timers are rescheduled for it. Without one, the old
                // timers are cancelled, so no timer from an earlier scope keeps running.
                policy.scopeName?.let { startSessionTimers(activity, it) }
                    ?: with(secondarySessionValidatorUseCase.secondarySessionTimerUseCase) {
                        warningJob?.cancel()
                        expiryJob?.cancel()
                        sessionInfo = null
                    }
                // Here the banner depends on the screen's exclude flag, whereas a skip always
                // allows it.
                showPendingTransitionBanner(activity, policy.screenHasExcludeBanner)
            }
        }
    }

    /**
     * Cancels both timer jobs and drops the session info; nothing new is scheduled.
     */
    fun cancelSessionTimers() {
        with(secondarySessionValidatorUseCase.secondarySessionTimerUseCase) {
            warningJob?.cancel()
            expiryJob?.cancel()
            sessionInfo = null
        }
    }

    /**
     * A null scope leaves the existing timers and callback untouched.
     */
    fun startSessionTimers(activity: AppCompatActivity, scopeName: String?) {
        if (scopeName != null) {
            with(secondarySessionValidatorUseCase.secondarySessionTimerUseCase) {
                // Set before scheduleTimers because a missing session calls onInvalidSession at
                // once. Id 3 leads to the expired-session modal.
                onInvalidSession = SessionActivityCallback(secondarySessionValidatorUseCase, activity, 3)
                scheduleTimers(scopeName)
            }
        }
    }

}
