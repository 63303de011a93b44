package com.quanerex.android.mlwebkit.component.config

import com.quanerex.android.mlwebkit.component.config.extensions.ComponentConfigExtension
import com.quanerex.android.mlwebkit.component.config.model.WebkitComponentAppConfig
import com.quanerex.android.mlwebkit.core.interceptors.BeforeLoadUrlInterceptor
import com.quanerex.android.mlwebkit.page.config.UserAgentProvider2

object WebkitComponentGlobalConfig {

    private var appConfig = WebkitComponentAppConfig()

    val beforeLoadUrlInterceptors = arrayListOf<BeforeLoadUrlInterceptor>()

    /**
     * Fills in a default user agent provider on first read, mutating the shared config, so every
     * later caller gets the same provider.
     */
    fun getAppConfig() =
        appConfig.apply {
            userAgentProvider = userAgentProvider ?: UserAgentProvider2()
        }

    /**
     * Merges what [builder] sets on a new, empty configuration into the shared one (values it
     * sets win, its actions and interceptors come after the ones already there).
     */
    @Synchronized
    fun configure(builder: WebkitComponentAppConfig.() -> Unit) {
        appConfig = appConfig.merge(WebkitComponentAppConfig().apply(builder))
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
