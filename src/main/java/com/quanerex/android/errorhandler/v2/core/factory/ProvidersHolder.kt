/*
 * Holds process-wide shared objects in a companion object: two providers that are built lazily and
 * a nullable cached screen that any thread may set or clear.
 */
package com.quanerex.android.errorhandler.v2.core.factory

import com.quanerex.android.errorhandler.v2.core.components.screen.DynamicServerFailureScreen
import com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.data.repositories.DynamicDataRepository
import com.quanerex.android.errorhandler.v2.core.model.RemoteResourceLoader
import kotlin.jvm.Volatile

internal class ProvidersHolder {
    companion object {

        /**
         * The dynamic screen's providers: each is built once, on first access, and kept
         * afterwards.
         */
        val primaryLazy: Lazy<DynamicDataRepository> = lazy {
            DynamicDataRepository()
        }

        val secondaryLazy: Lazy<RemoteResourceLoader> = lazy {
            RemoteResourceLoader()
        }

        @Volatile
        var cachedComponent: DynamicServerFailureScreen? = null
    }
}
