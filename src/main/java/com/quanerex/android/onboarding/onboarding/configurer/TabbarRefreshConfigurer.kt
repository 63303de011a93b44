/*
 * On configure, launches an IO coroutine that reads a stored flag and, if it is unset, refreshes
 * the tab bar and then writes the flag as true. The one storage instance, created when the object
 * is built, serves both the read and the write. configure returns before this work finishes, and a
 * refresh that throws skips the write.
 */
package com.quanerex.android.onboarding.onboarding.configurer

import android.content.Context

import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.local.storage.provider.SimpleKvsProvider
import com.quanerex.android.navigation_manager.tabbar.refresh.TabbarRefreshHandler
import com.quanerex.android.onboarding.onboarding.data.repository.localStorage.OnboardingStorageKeys

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

public class TabbarRefreshConfigurer : Configurable {

    private val storage = SimpleKvsProvider.getSimpleKvs(OnboardingStorageKeys.appTeamId, false)

    // Refreshes the tab bar once and remembers that it was done.
    override fun configure(context: Context) {
        CoroutineScope(Dispatchers.IO).launch {
            if (!getTabbarRefreshStatusAtFirstInstall()) {
                TabbarRefreshHandler.refresh(null, true)
                storage.write(
                    OnboardingStorageKeys.hasTabBarBeenRefreshedOnFirstAppInstall,
                    true,
                )
            }
        }
    }

    /**
     * Any stored value other than Boolean true, including a missing or null one, counts as not yet
     * refreshed.
     */
    private suspend fun getTabbarRefreshStatusAtFirstInstall(): Boolean {
        val value = storage.read(OnboardingStorageKeys.hasTabBarBeenRefreshedOnFirstAppInstall)
        return (value as? Boolean) == true
    }
}
