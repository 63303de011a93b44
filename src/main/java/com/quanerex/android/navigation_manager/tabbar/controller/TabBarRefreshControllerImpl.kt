/*
 * Decides, each time an activity checks in, whether to force a tab bar refresh, and performs it.
 * The check reads a stored on/off preference and a saved refresh model in parallel on IO threads.
 * Only when both allow it does it clear the saved model, optionally drop the cached tab bar
 * configuration under its lock, and open the refresh deep link before clearing the back stack.
 * Once the check finishes, whether or not a refresh ran, the current remote flag is copied into
 * that preference for the next check.
 */
package com.quanerex.android.navigation_manager.tabbar.controller

import android.content.Context
import android.net.Uri
import com.quanerex.android.navigation_manager.core.BaseNavigableActivity
import com.quanerex.android.navigation_manager.core.navigation.receiver.NavigationReceiver
import com.quanerex.android.navigation_manager.tabbar.TabBarConfigurationProvider
import com.quanerex.android.navigation_manager.tabbar.model.TabBarRefreshModel
import com.quanerex.android.navigation_manager.tabbar.refresh.TabBarRefreshStorage
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class TabBarRefreshControllerImpl(
    private val navigationReceiver: NavigationReceiver,
) {

    fun checkTabBarRefresh(context: BaseNavigableActivity) {
        // Each call starts a new scope that nothing here cancels, so the work can outlive the
        // activity that started it.
        CoroutineScope(Dispatchers.Main).launch {
            val userRefreshTabbarEnabled = listOf(
                async(Dispatchers.IO) {
                    // A missing preference counts as true, so on a first run only the saved model
                    // decides.
                    context.getSharedPreferences(REFRESH_TABBAR_SHARED_PREFS, Context.MODE_PRIVATE)
                        ?.getBoolean(IS_REFRESH_TABBAR_ENABLED, true) ?: true
                },
                async(Dispatchers.IO) {
                    TabBarRefreshStorage.loadModel()
                },
            ).awaitAll()
            // awaitAll returns results in list order, so index 0 is the Boolean and index 1 the
            // model; reordering the async blocks breaks these casts.
            val keepniteRefresh = userRefreshTabbarEnabled[0] as Boolean
            val isRefreshTabBarWanted = userRefreshTabbarEnabled[1] as TabBarRefreshModel

            // Both must hold: a stored false blocks the refresh even when the model says
            // isRefreshed.
            if (keepniteRefresh && isRefreshTabBarWanted.isRefreshed) runRefreshFlow(isRefreshTabBarWanted.callbackUri)
            withContext(Dispatchers.IO) {
                keepOtherUserPrefs(context)
            }
        }
    }

    private suspend fun runRefreshFlow(callback: String?) {
        val uri = Uri.parse(TAB_BAR_REFRESH_URI)
            .buildUpon()
            .let {
                // A null or blank callback leaves the URI bare; a callback "abc" gives the URI
                // with ?callback=abc appended.
                if (callback.isNullOrBlank()) {
                    it
                } else {
                    it.appendQueryParameter(CALLBACK_KEY, callback)
                }
            }.build()
        withContext(Dispatchers.IO) {
            // The saved model is cleared before navigating, so the next check does not refresh
            // again.
            TabBarRefreshStorage.saveModel(null, false)
            val shouldInvalidateCache = FeatureFlagChecker.isAsyncFeatureEnabled(
                refreshInvalidateCacheFlagKey,
                false,
            )

            // Drops the cached tab bar so it is built again
            if (shouldInvalidateCache) {
                synchronized(TabBarConfigurationProvider.lock) {
                    TabBarConfigurationProvider.cache = null
                }
            }
        }
        // Any exception from navigation is swallowed, and clearBackStack is skipped if openUri
        // throws.
        kotlin.runCatching {
            navigationReceiver.navigationBridge.openUri(uri, null)
            navigationReceiver.navigationBridge.clearBackStack()
        }
    }

    // Stores the current remote flag value for the next check
    private fun keepOtherUserPrefs(context: BaseNavigableActivity) {
        // The value written here is what the next checkTabBarRefresh reads at index 0, so a flag
        // change takes effect one check later.
        val newIsRefreshTabbarEnabled = FeatureFlagChecker.isFeatureEnabled(
            context,
            IS_REFRESH_TABBAR_ENABLED,
            true,
        )
        context.getSharedPreferences(REFRESH_TABBAR_SHARED_PREFS, Context.MODE_PRIVATE)?.edit()?.apply {
            putBoolean(IS_REFRESH_TABBAR_ENABLED, newIsRefreshTabbarEnabled)
            apply()
        }
    }

    companion object {
        internal const val defaultIndex: Int = 0
        private const val TAB_BAR_REFRESH_URI = "exampleapp://tabbar_refresh"
        private const val CALLBACK_KEY = "callback"
        private const val REFRESH_TABBAR_SHARED_PREFS = "refresh_tabbar_shared_preferences"
        private const val IS_REFRESH_TABBAR_ENABLED = "is_refresh_tabbar_enabled"
        private const val refreshInvalidateCacheFlagKey = "is_tabbar_refresh_invalidate_cache_enabled"
    }
}
