package com.quanerex.android.onboarding.onboarding.configurer

import android.content.Context
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.onboarding.onboarding.data.repository.localStorage.OnboardingLocalStorageTeamCatalog
import com.quanerex.android.onboarding.onboarding.tracking.OnboardingTracker
import com.quanerex.android.onboarding.onboarding.utils.tracking.MelidataTrack
import com.quanerex.android.onboarding.onboarding.utils.tracking.MelidataTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Configurer class that is used to send the first install action to melidata.
 */
class FirstInstallConfigurer : Configurable {
    private val localStorage = StorageProvider.getSimpleKvs(OnboardingLocalStorageTeamCatalog.appTeamId, false)
    private val tracker = OnboardingTracker(MelidataTracker())

    /**
     * Reads the stored "has app installed" flag.
     * If the flag is not stored as a boolean yet, false is returned.
     * @return if the app has been executed before or not.
     */
    private suspend fun getHasAppInstalled(): Boolean {
        val hasAppInstalled = OnboardingLocalStorageTeamCatalog.hasAppInstalled
        // A missing value or one that is not a Boolean counts as not installed.
        return (localStorage.getAsync(hasAppInstalled) as? Boolean) ?: false
    }

    override fun configure(context: Context) {
        // configure returns at once; the check, the track and the write run later on the IO
        // dispatcher. The flag is set only after the track call, so the install event is sent on
        // each launch until the write is done.
        CoroutineScope(Dispatchers.IO).launch {
            if (!getHasAppInstalled()) {
                val melidataTrack = MelidataTrack(PATH_FIRST_INSTALL, MelidataTrack.MelidataTrackType.APP, null, null)
                tracker.melidataTracker.track(melidataTrack)
                localStorage.putAsync(OnboardingLocalStorageTeamCatalog.hasAppInstalled, true)
            }
        }
    }

    companion object {
        private const val PATH_FIRST_INSTALL = "/application/install"
    }
}
