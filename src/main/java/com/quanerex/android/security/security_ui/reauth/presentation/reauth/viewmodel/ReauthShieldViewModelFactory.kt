/*
 * Builds the reauth shield view model from newly constructed collaborators on each create call.
 * One ScreenLockStateManager is shared by the anomaly repository, both logout repositories, the
 * logout use case and the view model, so they all work on the same lock state. The tracker comes
 * from the overridable createTrack hook, so a subclass can change tracking while reusing the rest
 * of the wiring. A request for any other view model class throws.
 */
package com.quanerex.android.security.security_ui.reauth.presentation.reauth.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.security.native_reauth.ReauthLauncher
import com.quanerex.android.security.security_preferences.data.localstorage.LocalStorage2
import com.quanerex.android.security.security_preferences.data.repository.PreferencesRepository
import com.quanerex.android.security.security_preferences.data.source.PreferencesDataSource
import com.quanerex.android.security.security_ui.SecurityUiPreferences
import com.quanerex.android.security.security_ui.anomaly.data.repository.AnomalyRepositoryImpl
import com.quanerex.android.security.security_ui.anomaly.domain.usecase.AnomalyUseCase
import com.quanerex.android.security.security_ui.data.remote.RemoteConfig
import com.quanerex.android.security.security_ui.logout.data.repository.LogoutRepositoryImpl
import com.quanerex.android.security.security_ui.logout.domain.usecase.LogoutRepositoryHolder
import com.quanerex.android.security.security_ui.logout.domain.usecase.LogoutUseCase
import com.quanerex.android.security.security_ui.provider.ScreenLockStateManager
import com.quanerex.android.security.security_ui.reauth.domain.usecase.ReauthUseCase
import com.quanerex.android.security.security_ui.track.ScreenLockTracker

/**
 * Factory for creating [ReauthShieldViewModel] with its dependencies.
 */
internal open class ReauthShieldViewModelFactory(
    private val context: Context,
    private val operationId: String
) : ViewModelProvider.Factory {

    /**
     * Base hook returning a plain ScreenLockTracker; subclasses override it to supply another
     * tracker.
     */
    open fun createTrack(): ScreenLockTracker = ScreenLockTracker()

    /**
     * The final cast to T is unchecked, but it holds because that branch only runs when T can be
     * assigned from ReauthShieldViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This also accepts supertypes, so a request for ViewModel itself gets a
        // ReauthShieldViewModel.
        if (modelClass.isAssignableFrom(ReauthShieldViewModel::class.java)) {
            val screenLockStateManager = ScreenLockStateManager()
            // The hook is called once, so the logout use case and the view model share one tracker
            // instance.
            val screenLockTrack = createTrack()
            // This RemoteConfig goes only to the view model; each logout repository builds its
            // own.
            val remoteConfig = RemoteConfig(context)
            val reauthUseCase = ReauthUseCase(ReauthLauncher())
            val anomalyUseCase = AnomalyUseCase(
                AnomalyRepositoryImpl(screenLockStateManager, SecurityUiPreferences.getUiPreferences())
            )
            // Each logout dependency is built on its own repository instance
            val logoutRepositoryHolder = LogoutRepositoryHolder(
                LogoutRepositoryImpl(
                    screenLockStateManager,
                    PreferencesRepository(PreferencesDataSource(LocalStorage2())),
                    RemoteConfig(context)
                )
            )
            // The use case gets a second LogoutRepositoryImpl, separate from the holder's, though
            // both wrap the same state manager.
            val logoutUseCase = LogoutUseCase(
                LogoutRepositoryImpl(
                    screenLockStateManager,
                    PreferencesRepository(PreferencesDataSource(LocalStorage2())),
                    RemoteConfig(context)
                ),
                screenLockTrack,
                screenLockStateManager
            )

            return ReauthShieldViewModel(
                operationId = operationId,
                screenLockStateManager = screenLockStateManager,
                screenLockTracker = screenLockTrack,
                reauthUseCase = reauthUseCase,
                remoteConfig = remoteConfig,
                anomalyUseCase = anomalyUseCase,
                logoutRepositoryHolder = logoutRepositoryHolder,
                logoutUseCase = logoutUseCase
            ) as T
        }
        // Thrown for any class not assignable from ReauthShieldViewModel, with the requested class
        // name in the message.
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
