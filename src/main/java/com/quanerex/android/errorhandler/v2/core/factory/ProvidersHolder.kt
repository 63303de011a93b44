package com.quanerex.android.errorhandler.v2.core.factory

import com.quanerex.android.errorhandler.v2.core.components.screen.DynamicServerFailureScreen
import com.quanerex.android.errorhandler.v2.di.ErrorHandlerProvider
import kotlin.jvm.Volatile

internal class ProvidersHolder {
    companion object {

        /**
         * Each lazy reads ErrorHandlerProvider.component once, on first access, and keeps that
         * value afterwards.
         */
        val primaryLazy: Lazy<DynamicServerFailureScreen> = lazy {
            ErrorHandlerProvider.component
        }

        val secondaryLazy: Lazy<DynamicServerFailureScreen> = lazy {
            ErrorHandlerProvider.component
        }

        @Volatile
        var cachedComponent: DynamicServerFailureScreen? = null
    }
}
