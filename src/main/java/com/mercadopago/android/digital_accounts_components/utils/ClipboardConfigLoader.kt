/*
 * Bridges the callback-based resource loader into a coroutine: the named resource is fetched with
 * a JsonResourceCallback, and the call suspends until that listener resumes with a parsed config
 * or null.
 */
package com.mercadopago.android.digital_accounts_components.utils

import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.data.ClipboardConfig
import kotlin.coroutines.suspendCoroutine

internal object ClipboardConfigLoader {

    suspend fun fetchClipboardConfig(uri: String): ClipboardConfig? =
        suspendCoroutine { continuation ->
            ImageLoaderProvider.create().withName(uri)
                .withListener(JsonResourceCallback(continuation, ClipboardConfig::class.java))
                .fetch()
        }
}
