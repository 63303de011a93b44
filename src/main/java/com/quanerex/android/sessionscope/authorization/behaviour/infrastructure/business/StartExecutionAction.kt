/*
 * Builds the three navigation actions for a scoped session screen and passes them to the use
 * case's behaviour presenter, which creates a dialog or view that is then shown on this activity.
 */
package com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.business

import androidx.appcompat.app.AppCompatActivity

internal class StartExecutionAction(
    private val useCase: SecondarySessionValidatorUseCase,
    private val activity: AppCompatActivity,
) : () -> Unit {
    override fun invoke() {
        val authCallbackDeeplinkNotNull =
            activity.intent.data?.let { ScopedAuthCallbackAction(useCase, activity) }
        val appHomeDeeplink = SessionExpiredHomeActionPrimary(useCase, activity)
        val appHomeDeeplinkSecondary = SessionExpiredHomeActionSecondary(useCase, activity)
        useCase.behaviourPresenter.create(
            activity,
            authCallbackDeeplinkNotNull,
            appHomeDeeplink,
            appHomeDeeplinkSecondary
        ).show(activity)
    }
}
