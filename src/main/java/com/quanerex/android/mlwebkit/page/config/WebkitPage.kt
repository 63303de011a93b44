/*
 * Builds the WebKit component app configuration under a mutex, lets the caller customize it,
 * stores it and passes it to the app setup function.
 */
package com.quanerex.android.mlwebkit.page.config

import com.quanerex.android.mlwebkit.inappbrowser.di.InAppBrowserDependencies
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object WebkitPage {

    private val mutex = Mutex()
    private val appConfig = AtomicReference<WebKitComponentAppConfig?>()

    suspend fun asyncAppSetup(
        builder: (WebKitComponentAppConfig) -> Unit
    ) {
        // The lock serializes concurrent setups, so each stored config and its setup call stay
        // paired in order.
        mutex.withLock {
            val config =
                WebKitComponentAppConfig
                    .build(InAppBrowserDependencies(7))
                    .apply { builder(this) }

            // The lambda ignores the old value, so this returns config itself; it is never null,
            // so the !! cannot throw.
            val updated = appConfig.updateAndGet { config }
            appAsyncSetupWebKitComponentAppConfig(updated!!)
        }
    }
}
