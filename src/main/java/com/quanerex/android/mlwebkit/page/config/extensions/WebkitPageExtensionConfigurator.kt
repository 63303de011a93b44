/*
 * Base for extensions that register a page config under a URL matcher. configure stores a fresh
 * config under matcher() and calls pageConfig() once for each copied field.
 */
package com.quanerex.android.mlwebkit.page.config.extensions

import android.content.Context
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.mlwebkit.page.config.UrlMatcher
import com.quanerex.android.mlwebkit.page.config.WebkitConfigRegistry
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig

abstract class WebkitPageExtensionConfigurator : Configurable {

    abstract fun pageConfig(): WebkitPageConfig

    abstract fun matcher(): UrlMatcher

    final override fun configure(context: Context) = WebkitConfigRegistry.registerPageConfig(matcher()) {
        nativeActions = pageConfig().nativeActions
        // Only actions and interceptors are copied, so a closer or extra set in pageConfig() is
        // not registered.
        interceptors = pageConfig().interceptors
    }
}
