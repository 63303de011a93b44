/*
 * Builds the app lock view model, wiring a logout use case from newly created collaborators on
 * every matching request.
 */
package com.quanerex.android.security.security_ui.applock.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.security.security_preferences.data.localstorage.LocalStorage
import com.quanerex.android.security.security_preferences.data.repository.PreferencesRepository
import com.quanerex.android.security.security_preferences.data.source.PreferencesDataSource
import com.quanerex.android.security.security_ui.data.remote.RemoteConfig
import com.quanerex.android.security.security_ui.logout.data.repository.LogoutRepositoryImpl
import com.quanerex.android.security.security_ui.logout.domain.usecase.LogoutUseCase
import com.quanerex.android.security.security_ui.provider.ScreenLockStateManager
import com.quanerex.android.security.security_ui.track.ScreenLockTracker

/**
 * Factory responsible for instantiating `AppLockComposeViewModel` instances.
 *
 * This factory constructs the concrete dependencies (use cases, repositories, providers, and trackers)
 * required by [AppLockComposeViewModel] from the provided [Context].
 *
 * @property context Context used to initialize dependencies that require it.
 */
internal class AppLockViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for any supertype of AppLockComposeViewModel,
        // such as ViewModel itself.
        return if (modelClass.isAssignableFrom(AppLockComposeViewModel::class.java)) {
            // The same state manager instance goes to both the repository and the use case, so
            // both work with one shared object.
            val screenLockInformationProvider = ScreenLockStateManager()
            val screenLockTrack = ScreenLockTracker()

            // Only the remote config takes the context; the preferences chain is built on a new
            // LocalStorage.
            val logoutRepository = LogoutRepositoryImpl(
                screenLockInformationProvider,
                PreferencesRepository(PreferencesDataSource(LocalStorage())),
                RemoteConfig(context)
            )
            val logoutUseCase = LogoutUseCase(logoutRepository, screenLockTrack, screenLockInformationProvider)

            // The unchecked cast holds because this branch runs only when T is
            // AppLockComposeViewModel or one of its supertypes.
            AppLockComposeViewModel(logoutUseCase) as T
        } else {
            // Any unrelated class is rejected rather than returning a wrong type.
            throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
        }
    }
}
