/*
 * Builds and wires the security preferences objects at app startup. The preference singletons and
 * ScreenLockManager are set up first, then a remote client, repository, connection checker and
 * tracker are created and handed to ChallengeSignatureService.configure. The configured service,
 * read back through get(), goes into the AppLockLauncher stored in its INSTANCE field. Lifecycle
 * observers are registered last, and a location event subscription is added only when a feature
 * flag allows it.
 */
package com.quanerex.android.security.security_preferences

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.mobile_cryptography.core.infrastructure.instance.CryptographyInstance
import com.quanerex.android.security.security_preferences.data.network.NetworkConnectionChecker
import com.quanerex.android.security.security_preferences.data.remote.SecurityRemoteConfig
import com.quanerex.android.security.security_preferences.data.repository.RemoteConfigRepository
import com.quanerex.android.security.security_preferences.data.repository.SecurityPreferencesRepository
import com.quanerex.android.security.security_preferences.di.NetworkModule2
import com.quanerex.android.security.security_preferences.service.ChallengeSignatureService
import com.quanerex.android.security.security_preferences.track.ScreenLockTracker

/**
 * Initializes all security preferences dependencies.
 */
internal object SecurityPreferencesInitializer {
    /**
     * Initializes all security preferences dependencies.
     *
     * @param app The Application instance
     */
    fun initialize(app: Application) {
        // Initialize singletons
        FingerprintPreferences.init(app)
        SecurityPreferences.init(app)
        // ScreenLockManager must be initialized before its instance is read below.
        ScreenLockManager.init(app)
        // The returned instance is not kept, so this line matters only for what getInstance does
        // when it is called.
        LockTimeState.getInstance()

        // Get the instance initialized above
        val screenLockManager = ScreenLockManager.instance

        val networkModule = NetworkModule2
        // This remote client is passed only to SecurityPreferencesRepository.
        val remoteClient = networkModule.createRemoteClient()

        val securityPreferencesRepository = SecurityPreferencesRepository(
            remoteClient = remoteClient,
        )

        val connectionChecker = NetworkConnectionChecker(
            context = app.applicationContext.applicationContext,
        )

        // Every SecurityRemoteConfig in this method is a separate object built from the same
        // application context.
        val screenLockTracker = ScreenLockTracker(
            screenLockManager,
            SecurityRemoteConfig(app.applicationContext),
        )

        // Data dispatcher setup
        val remoteConfigRepository = RemoteConfigRepository(remoteConfig = SecurityRemoteConfig(app.applicationContext))
        // Configured before ChallengeSignatureService.get() is passed to AppLockLauncher below;
        // keep this order.
        ChallengeSignatureService.configure(
            screenLockManager = screenLockManager,
            securityPreferencesRepository = securityPreferencesRepository,
            certificateManager = CryptographyInstance,
            connectionChecker = connectionChecker,
            screenLockTracker = screenLockTracker,
            remoteConfig = SecurityRemoteConfig(app.applicationContext),
        )

        // Each call to initialize replaces the INSTANCE held by AppLockLauncher.
        AppLockLauncher.INSTANCE = AppLockLauncher(
            SecurityRemoteConfig(app.applicationContext),
            ScreenLockManager.instance,
            LockSettings.INSTANCE,
            ChallengeSignatureService.get(),
        )

        // One observer follows the whole process lifecycle, while the callback registered next
        // receives events for each activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(SecurityActivityObserver())
        app.registerActivityLifecycleCallbacks(
            SecurityActivityLifecycleCallback(
                SecurityRemoteConfig(app.applicationContext),
            ),
        )

        val handleLocation = FeatureFlagChecker.isFeatureEnabled("security_preferences_subscribe_to_location", false)
        // The subscription is made only when the flag check returns true.
        if (handleLocation) {
            // remoteConfigRepository is passed nowhere else in this method; its only use is as the
            // subscriber for this event.
            DataDispatcher.subscribe("behavioral_location_fetched", remoteConfigRepository)
        }
    }
}
