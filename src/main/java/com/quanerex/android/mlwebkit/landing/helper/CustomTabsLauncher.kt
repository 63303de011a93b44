package com.quanerex.android.mlwebkit.landing.helper

import android.content.ComponentName
import android.content.Context
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection
import kotlinx.coroutines.CompletableDeferred

/**
 * Connects to the custom tabs service of the device's browser. [await] returns once the service
 * is connected, or at once when there is no such browser; [packageOrNull] then holds the connected
 * package (null when nothing connected).
 */
open class CustomTabsLauncher {

    /** The bound connection, to unbind when the landing goes away; null when nothing is bound. */
    var serviceConnection: CustomTabsServiceConnection? = null
        private set

    suspend fun await(context: Context) {
        val browserPackage = CustomTabsClient.getPackageName(context, null)
        if (browserPackage.isNullOrEmpty()) {
            packageOrNull = null
            return
        }
        val connected = CompletableDeferred<String?>()
        val connection = object : CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
                client.warmup(0L)
                connected.complete(browserPackage)
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                connected.complete(null)
            }
        }
        val bound = CustomTabsClient.bindCustomTabsService(context, browserPackage, connection)
        if (bound) {
            serviceConnection = connection
            packageOrNull = connected.await()
        } else {
            packageOrNull = null
        }
    }

    companion object {
        @JvmStatic
        var packageOrNull: String? = null
            private set
    }
}
