/*
 * Configures the tab bar for a logged-in user by starting one coroutine on the process-wide
 * lifecycle scope. That coroutine clears deprecated pending links, then seeds the repository, the
 * preloader and TabBarIdStore from the current response, then passes refreshed buttons to the same
 * preloader. Its steps run in sequence, so the timed collection starts only after the initial read
 * returns.
 */
package com.quanerex.android.mp_tabbar.tabbar

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.fuji.networkcache.model.FujiNetworkResult
import com.quanerex.android.mp_tabbar.core.TabBarIdStore
import com.quanerex.android.mp_tabbar.tabbar.di.TabBarDependencies
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

/**
 * Fetches the latest tab-bar response and stores it in the repository, then keeps collecting refreshed
 * info for up to 1 min.
 */
class TabBarConfigurer(private val lifecycleCallbacks: LocalStorageDataSource? = null) : Configurable {

    override fun configure(context: Context) {
        // This assignment comes before the login check, so it also runs for logged-out users.
        AsyncScope.logForAsync = lifecycleCallbacks
        // When no user is logged in, nothing is launched and the repository and TabBarIdStore stay
        // untouched.
        if (AuthenticationInstance.isUserLogged) {
            val repository = TabBarDependencies.provideTabBarRepository()
            val iconPreloader = TabBarDependencies.provideRefreshTabBarUseCase()

            val pendingLinkRepository = TabBarDependencies.providePendingLinkRepository()
            // Dispatchers.Default keeps this work off the main thread.
            ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.Default) {
                /**
                 * Removes deprecated pending links
                 */
                pendingLinkRepository.clearDeprecated()
                /**
                 * Waits for the current tab-bar before collecting refreshed data
                 */
                val tabBarResponse = repository.getTabBar()
                // A null response skips seeding and leaves TabBarIdStore as it was, but refreshed
                // data is still collected below.
                if (tabBarResponse != null) {
                    repository.setLastEmitted(tabBarResponse)
                    iconPreloader.invoke(tabBarResponse.content.buttons)
                    // The ids keep the button order, so buttons a, b, c give [a, b, c].
                    TabBarIdStore.buttonIdsList = tabBarResponse.content.buttons.map {
                        it.id
                    }
                }
                // When the 60 s window, counted from after the initial read, ends, withTimeout
                // throws TimeoutCancellationException, and this coroutine ends as a cancellation
                // rather than a crash.
                withTimeout(TAB_BAR_REFRESH_TIMEOUT_MS) {
                    /**
                    * Collects refreshed data for at most TAB_BAR_REFRESH_TIMEOUT_MS.
                    **/
                    repository.getRefreshedTabBar()
                        .collect { result ->
                            if (result is FujiNetworkResult.Fetched) {
                                // Only Fetched results reach the preloader, and refreshed data
                                // updates neither TabBarIdStore nor the last emitted value.
                                iconPreloader.invoke(result.data.content.buttons)
                            }
                        }
                }
            }
        }
    }

    companion object {
        private const val TAB_BAR_REFRESH_TIMEOUT_MS = 60_000L
    }
}
