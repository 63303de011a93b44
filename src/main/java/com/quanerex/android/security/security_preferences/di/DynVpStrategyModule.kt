/*
 * Builds a DynVpStrategyUseCaseImpl by wiring its dependencies by hand, with no injection
 * framework. Remote config flows through RemoteRepository, local storage through
 * PreferencesDataSource into PreferencesRepository, and SecurityRemoteConfig into LottiePreloader;
 * these three feed DynVpStrategyService. That service, the lifecycle scope and the
 * ScreenLockManager instance then form the use case.
 */
package com.quanerex.android.security.security_preferences.di

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import com.quanerex.android.security.security_preferences.ScreenLockManager
import com.quanerex.android.security.security_preferences.data.localstorage.LocalStorage2
import com.quanerex.android.security.security_preferences.data.remote.RemoteConfigProvider
import com.quanerex.android.security.security_preferences.data.remote.SecurityRemoteConfig
import com.quanerex.android.security.security_preferences.data.repository.PreferencesRepository
import com.quanerex.android.security.security_preferences.data.repository.RemoteRepository
import com.quanerex.android.security.security_preferences.data.source.PreferencesDataSource
import com.quanerex.android.security.security_preferences.domain.usecase.dynvpstrategies.DynVpStrategyUseCaseImpl
import com.quanerex.android.security.security_preferences.service.dynvpstrategies.DynVpStrategyService
import com.quanerex.android.security.security_preferences.service.lottiepreloader.LottiePreloader

object DynVpStrategyModule {

    /**
     * Each call constructs new repositories, service and preloader, so callers should keep the
     * returned use case rather than call this repeatedly. The one lifecycleScope is handed to both
     * the preloader and the use case.
     */
    fun createDynVpStrategyUseCase(
        context: Context,
        lifecycleScope: LifecycleCoroutineScope
    ): DynVpStrategyUseCaseImpl {
        val remoteConfigProvider: RemoteConfigProvider =
            NetworkModule2.createRemoteClient()

        val remoteRepository =
            RemoteRepository(remoteConfigProvider)

        val localStorage =
            LocalStorage2()

        val preferencesDataSource =
            PreferencesDataSource(localStorage)

        val preferencesRepository =
            PreferencesRepository(preferencesDataSource)

        val securityRemoteConfig =
            SecurityRemoteConfig(context)

        // The context reaches the preloader only through SecurityRemoteConfig.
        val lottiePreloader = LottiePreloader(
            lifecycleScope,
            securityRemoteConfig
        )

        val dynVpStrategyService = DynVpStrategyService(
            remoteRepository = remoteRepository,
            preferencesRepository = preferencesRepository,
            lottiePreloader = lottiePreloader
        )

        // Taken from ScreenLockManager.instance rather than constructed here.
        val screenLockManager = ScreenLockManager.instance

        return DynVpStrategyUseCaseImpl(
            coroutineScope = lifecycleScope,
            dynVpStrategyService = dynVpStrategyService,
            screenLockManager = screenLockManager
        )
    }
}
