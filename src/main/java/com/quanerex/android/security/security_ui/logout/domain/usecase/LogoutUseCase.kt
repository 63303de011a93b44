/*
 * Performs a hard logout after the user confirms it: it sends a tracking event, signs out through
 * AuthenticationInstance and, if no user remains and a feature flag is off, deletes the former
 * user's device score and a fingerprint preference entry.
 */
package com.quanerex.android.security.security_ui.logout.domain.usecase

import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.security.security_preferences.FingerprintPreferences
import com.quanerex.android.security.security_ui.logout.data.repository.LogoutRepositoryImpl
import com.quanerex.android.security.security_ui.logout.domain.model.LogoutResult
import com.quanerex.android.security.security_ui.logout.domain.repository.LogoutRepository
import com.quanerex.android.security.security_ui.provider.DeviceScoreProvider
import com.quanerex.android.security.security_ui.provider.ScreenLockStateManager
import com.quanerex.android.security.security_ui.track.ScreenLockTracker

internal class LogoutUseCase(
    private val logoutRepository: LogoutRepository,
    private val screenLockTrack: ScreenLockTracker,
    private val screenLockInformationProvider: ScreenLockStateManager
) {
    suspend fun executeLogout(from: String): LogoutResult {
        // Tracking is built and sent before hardLogout is called.
        ScreenLockTracker.Builder(screenLockInformationProvider).apply {
            trackBuilder = MeliDataTracker.trackEvent("/screenlock/ask_logout/ok")
            addScreenLockData()
            addUserData()
        }.trackBuilder.send()

        // The cast throws unless the injected repository is a LogoutRepositoryImpl.
        return with (logoutRepository as LogoutRepositoryImpl){
            // Captured before hardLogout because the id may be gone afterwards and is needed to
            // clear that user's data.
            val previousUserID = AuthenticationInstance.currentUserId
            AuthenticationInstance.hardLogout(from)
            // Still having a user after the logout means another session took over
            val shouldRedirectToLogin = AuthenticationInstance.currentUserId == null
            // Cleanup runs only on a redirect and while the feature flag is off; with the flag on,
            // the stored data is left alone.
            if (shouldRedirectToLogin && FeatureFlagChecker.isFeatureEnabled("security_preferences_clear_user_data_hard_logout_on_subscriber",false).not()) {
                     // A null or empty previous id skips cleanup entirely; the cast requires
                     // screenLockInformationProvider to be a DeviceScoreProvider.
                     previousUserID?.takeIf { it.isNotEmpty() }?.let {
                         (screenLockInformationProvider as DeviceScoreProvider).preferences.clearDeviceScore(it)
                         val editor = FingerprintPreferences.sharedPreferences.edit()
                         editor.remove("user.facetec.loginUsed")
                         // apply writes the removal asynchronously, so the logout does not wait on
                         // disk.
                         editor.apply()
                     }
            }
            // errorMessage stays null on this path.
            LogoutResult(shouldRedirectToLogin)
        }
    }

}
