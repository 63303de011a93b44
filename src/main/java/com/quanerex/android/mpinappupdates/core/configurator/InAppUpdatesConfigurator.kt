/*
 * Runs the in-app updates setup when the configuration manager calls configure with a context.
 */
package com.quanerex.android.mpinappupdates.core.configurator

import android.content.Context
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.mpinappupdates.core.action.ConfigureInAppUpdates
import com.quanerex.android.mpinappupdates.module.UpdatesModule

class InAppUpdatesConfigurator : Configurable {

    override fun configure(aContext: Context) {
        // The module instance is read first, but the let block never uses it before initializing.
        UpdatesModule.instance.let {
            ConfigureInAppUpdates().initialize(aContext)
        }
    }
}
