/*
 * Configures in-app report settings for dogfooding and supplies the check that runs when the user
 * is ready. invoke sets launch mode to NONE and enables reporting only in debug builds. It then
 * registers the owner's restarter with the context and installs isAuthenticated as
 * onUserReadyTask. That check passes only outside debug, for a logged-in user with the
 * dogfooding_enabled flag on who is already enrolled in sampling. A dogfooder not yet enrolled is
 * enrolled and the app is restarted, and the check returns false.
 */
package com.quanerex.android.dogfooding.configure.infrastructure.services.impl

import android.content.Context
import android.content.Intent

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.dogfooding.configure.presentation.RestartActivity
import com.quanerex.android.in_app_report.configure.Settings
import com.quanerex.android.in_app_report.configure.SettingsBuilder
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

internal class DogfoodInAppReportSettingsBlock(
    private val isDebug: Boolean,
    private val owner: DogfoodInAppReport,
    private val context: Context,
) : (SettingsBuilder) -> SettingsBuilder {

    private fun isAuthenticated(): Boolean {
        var isAuthenticated = false
        if (AuthenticationFacade.isUserLogged() &&
            FeatureFlagChecker.isFeatureEnabled(context, "dogfooding_enabled", false)
        ) {
            if (!isDebug) {
                val isUserEnrolledInAlpha: Boolean =
                    owner.samplingHolder.sampling?.isEnabled() ?: false
                // A null isDogfooder result counts as not a dogfooder, which leads to the else
                // branch and returns the enrollment state.
                if (owner.appState.isDogfooder() == true && !isUserEnrolledInAlpha) {
                    // Enrolls the user in sampling and restarts the app in a new task.
                    owner.samplingHolder.sampling?.setEnabled(true)
                    val intent = Intent(context, RestartActivity::class.java)
                    intent.run {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(this)
                    }
                } else {
                    isAuthenticated = isUserEnrolledInAlpha
                }
            }
        }
        return isAuthenticated
    }

    override fun invoke(settingsManager: SettingsBuilder) = settingsManager.apply {
        // Launch mode is NONE in both branches below, so in debug builds the second copy only adds
        // isEnabled = true.
        settingsManager.settings = settingsManager.settings.copy(launchMode = Settings.LaunchMode.NONE)
        settingsManager.settings = if (isDebug) {
            settingsManager.settings.copy(isEnabled = true, launchMode = Settings.LaunchMode.NONE)
        } else {
            settingsManager.settings.copy(isEnabled = false)
        }
        owner.restarter.register(context)
        // isAuthenticated is stored as a function reference, so its checks run when the task is
        // called, not while the settings are built.
        settingsManager.settings = settingsManager.settings.copy(onUserReadyTask = ::isAuthenticated)
    }
}
