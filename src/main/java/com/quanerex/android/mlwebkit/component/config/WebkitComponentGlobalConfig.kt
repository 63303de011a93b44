package com.quanerex.android.mlwebkit.component.config

import com.quanerex.android.mlwebkit.component.config.extensions.ComponentConfigExtension
import com.quanerex.android.mlwebkit.component.config.model.WebkitComponentAppConfig
import com.quanerex.android.mlwebkit.core.interceptors.BeforeLoadUrlInterceptor

object WebkitComponentGlobalConfig {

    private var appConfig = WebkitComponentAppConfig()

    val beforeLoadUrlInterceptors = arrayListOf<BeforeLoadUrlInterceptor>()

    /**
     * Fills in a default user agent provider on first read, mutating the shared config, so every
     * later caller gets the same provider.
     */
    fun getAppConfig() =
        appConfig.apply {
            userAgentProvider = userAgentProvider ?: DefaultUserAgentProvider()
        }

    @Synchronized
    internal fun addBeforeLoadUrlInterceptors(
        beforeLoadUrlInterceptor: List<BeforeLoadUrlInterceptor>,
    ) {
        // Only interceptors that are ComponentConfigExtension instances are kept. All others are
        // dropped without notice.
        val extensions = beforeLoadUrlInterceptor.filter { it is ComponentConfigExtension }
        beforeLoadUrlInterceptors.addAll(extensions)
    }
}
