/*
 * Owns the widget's local storage and wipes it on an IO coroutine scope. The wipe runs once at
 * startup if no user is logged in, and again on each logout, when the in-memory cache is also
 * reset.
 */
package com.quanerex.android.portable_widget.configurable

import android.app.Application
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.portable_widget.data.local.LocalStorage2
import com.quanerex.android.portable_widget.models.PortableWidgetData
import com.quanerex.android.portable_widget.utils.MemoryCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob

internal class PortableWidgetConfigurable(
    context: Application,
) {
    private val localStorage: LocalStorage2 = LocalStorage2(
        context,
        PortableWidgetData("configurer"),
    )
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope and later logout cleanups.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    init {
        scope.launch {
            if (!AuthenticationInstance.isUserLoggedAsync()) {
                cleanLocalStorageAsync()
            }
        }
    }

    // Clears the stored widget data and the in-memory cache.
    fun onLogout() {
        scope.launch {
            cleanLocalStorageAsync()
            // The shared cache is reset only after the storage is cleared, within the same
            // coroutine.
            MemoryCache.entries.clear()
            MemoryCache.timestamp = 0L
        }
    }

    private suspend fun cleanLocalStorageAsync() {
        localStorage.clearCache()
        localStorage.clearAll()
    }
}
