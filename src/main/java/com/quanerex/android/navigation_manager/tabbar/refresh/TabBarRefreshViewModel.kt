/*
 * Fetches the remote tab bar configuration and publishes its tab ids as one comma-joined string
 * through refreshState. refreshTabBar first checks a shared-preferences switch that is on by
 * default. When the switch is off, it posts an empty string at once. When it is on, the fetch
 * result goes through mapTabItems to the parser, and the joined ids are posted after a delay. A
 * failed fetch, a disabled switch and an empty tab list all post "", so observers cannot tell them
 * apart.
 */
package com.quanerex.android.navigation_manager.tabbar.refresh

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.local.storage.error.LocalStorageError
import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.local.storage.result.StorageResult.StorageFailure
import com.quanerex.android.local.storage.result.StorageResult.StorageSuccess
import com.quanerex.android.navigation_manager.tabbar.api.TabBarConfigurationManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class TabBarRefreshViewModel(
    private val tabBarConfigurationManager: TabBarConfigurationManager = TabBarConfigurationManager(),
    private val jsonAdapter: TabItemsParser = TabItemsJsonAdapter(),
) : ViewModel() {

    /**
     * Only refreshTabBar writes this value; it is exposed read-only as refreshState.
     */
    private val refresh = MutableLiveData<String>()

    val refreshState: LiveData<String> = refresh

    private fun mapTabItems(data: StorageResult<*>?): String {
        if (data == null) return EMPTY
        return when (data) {
            is StorageSuccess -> {
                // A null success value becomes "", which Gson parses to null, so the parser
                // returns an empty list.
                val tabs = jsonAdapter.parseTabItems((data.value as String?).orEmpty())
                // joinToString uses ", " by default, so the ids ["home", "search"] become "home,
                // search".
                tabs.joinToString()
            }
            else -> {
                trackError(data)
                EMPTY
            }
        }
    }

    @Suppress("MaxLineLength")
    private fun trackError(error: StorageResult<*>) {
        // Only an InternalError failure that carries a cause is reported; other failure kinds and
        // a null cause are dropped silently.
        val throwable = ((error as? StorageFailure)?.error as? LocalStorageError.InternalError)?.cause
        if (throwable != null) {
            CrashReporter.report(TrackableException(REFRESH_TABBAR_JOB_ERROR, throwable))
        }
    }

    fun refreshTabBar(context: Context, refreshDelay: Long = REFRESH_DELAY) {
        // The job runs in viewModelScope, so clearing the ViewModel cancels it, even during the
        // delay, and then nothing is posted.
        viewModelScope.launch {
            val sharedPref = context.getSharedPreferences("refresh_tabbar_shared_preferences", Context.MODE_PRIVATE)
            // The default true keeps refresh on unless it is explicitly disabled, and the == false
            // check also treats a null preferences object as enabled.
            val isEnabled = sharedPref?.getBoolean("is_refresh_tabbar_enabled", true)
            if (isEnabled == false) {
                // viewModelScope runs on the main dispatcher, so the value can be set directly
                // instead of posted.
                refresh.value = EMPTY
                return@launch
            }
            val remoteTabBar = tabBarConfigurationManager.fetchRemoteTabBar(context)
            val tabs = mapTabItems(remoteTabBar)
            // The delay starts after the fetch, so the total wait is the fetch time plus
            // refreshDelay (1000 ms by default).
            delay(refreshDelay)
            refresh.value = tabs
        }
    }

    companion object {
        private const val EMPTY = ""
        private const val REFRESH_TABBAR_JOB_ERROR = "Error refreshing tabbar"
        private const val REFRESH_DELAY = 1000L
    }
}
