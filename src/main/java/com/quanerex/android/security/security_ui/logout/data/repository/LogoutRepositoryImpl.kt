/*
 * Supplies the user email for the logout flow, choosing between preferences storage and the
 * authenticated session according to a remote feature flag.
 */
package com.quanerex.android.security.security_ui.logout.data.repository

import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.security.security_preferences.data.repository.PreferencesRepository
import com.quanerex.android.security.security_preferences.data.repository.StorageRepository
import com.quanerex.android.security.security_preferences.data.source.PreferencesDataSource
import com.quanerex.android.security.security_ui.data.remote.RemoteConfig
import com.quanerex.android.security.security_ui.logout.domain.repository.LogoutRepository
import com.quanerex.android.security.security_ui.provider.ScreenLockStateManager

/**
 * getUserEmail casts storageRepository to PreferencesRepository and its dataSource to
 * PreferencesDataSource, so any other implementation makes the call throw ClassCastException.
 */
internal class LogoutRepositoryImpl(
    val screenLockInformationProvider: ScreenLockStateManager,
    private val storageRepository: StorageRepository,
    val remoteConfig: RemoteConfig
) : LogoutRepository {

    override suspend fun getUserEmail(): String {
            return if(
                FeatureFlagChecker.isFeatureEnabled(
                    "security_preferences_get_email",
                    true
                )
            ){
                // Stored email first, the authenticated session's email as fallback
                ((storageRepository as PreferencesRepository).dataSource as PreferencesDataSource).getString("email")
                    ?: AuthenticationInstance.email
            }else{
                // With the flag off the stored preference is never read, even when it holds an
                // email.
                AuthenticationInstance.email
            }
        }
}
