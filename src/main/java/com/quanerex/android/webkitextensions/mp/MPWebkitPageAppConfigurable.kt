/*
 * Applies the app-wide webkit configuration on an IO coroutine. It passes the manager's shared
 * page config to configureApp as a lambda, then resets that config. It then registers each pending
 * provider's page config with its native actions and interceptors, emptying the manager's list as
 * it goes.
 */
package com.quanerex.android.webkitextensions.mp

import android.content.Context
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.mlwebkit.page.config.WebkitConfigRegistry
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MPWebkitPageAppConfigurable : Configurable {

    private val dispatcher = Dispatchers.IO
    override fun configure(context: Context) {
        CoroutineScope(dispatcher).launch {
            val manager = MPWebkitPageManager.getInstance(context)

            // The lambda reads manager.pageConfig when it is invoked, not when it is passed, so it
            // sees whatever value the property holds at that moment.
            WebkitConfigRegistry.configureApp { manager.pageConfig }

            manager.pageConfig = WebkitPageConfig()

            // Register every pending page config once and drop it from the list
            with(manager.configs.iterator()) {
                forEach { pageConfig ->
                    WebkitConfigRegistry.registerPageConfig(pageConfig.pageConfig) {
                        nativeActions = pageConfig.config.nativeActions
                        interceptors = pageConfig.config.interceptors
                    }
                    remove()
                }
            }

            manager.configs.clear()
        }
    }
}
