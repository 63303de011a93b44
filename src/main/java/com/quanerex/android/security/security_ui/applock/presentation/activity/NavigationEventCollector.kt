/*
 * Turns each AppLockEvent into an action on AppLockComposeActivity: opening the login URI in a new
 * cleared task, retrying the screen lock, opening contextual help, starting biometric
 * authentication, or finishing a validation.
 */
package com.quanerex.android.security.security_ui.applock.presentation.activity

import android.content.Intent
import android.net.Uri
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.security.security_ui.R
import com.quanerex.android.security.security_ui.applock.presentation.event.AppLockEvent
import kotlinx.coroutines.flow.FlowCollector

internal class NavigationEventCollector(
    private val activity: AppLockComposeActivity,
) : FlowCollector<AppLockEvent> {
    override suspend fun emit(value: AppLockEvent) {
        when (value) {
            is AppLockEvent.Logout2 -> {
                val intent =
                    SafeIntent(
                        activity,
                        Uri.parse(activity.getString(R.string.security_ui_login_uri)),
                    )
                // CLEAR_TASK together with NEW_TASK removes the current task, lock screen
                // included, so going back from login cannot return to it.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
            }
            is AppLockEvent.ScreenLock -> {
                activity.onRetryClicked()
            }
            is AppLockEvent.Faqs -> {
                activity.openContextualHelp(value.contentId)
            }
            is AppLockEvent.Facetec -> {
                activity.startBiometricAuth()
            }
            is AppLockEvent.SuccessScreenLock -> {
                val validationMethod = value.validationMethod
                // Same split as the legacy branch of the activity's proceedWithResult: 637
                // completes the unlock, and any other value clears loading and goes to the
                // presenter.
                if (validationMethod == 637) {
                    activity.completeUnlock()
                } else {
                    activity.presenter.loading = false
                    activity.presenter.onValidationResult(validationMethod)
                }
            }
        }
    }
}
