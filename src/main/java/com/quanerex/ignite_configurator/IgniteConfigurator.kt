/*
 * Connects Ignite's configuration step to remote configuration by passing configure on to one
 * RemoteConfigInitializer.
 */
package com.quanerex.ignite_configurator

import android.content.Context
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.remote.configuration.initializer.RemoteConfigInitializer

/**
 * Configurator for Ignite that initializes the remote configuration.
 */
class IgniteConfigurator : Configurable {

    private val remoteConfigInitializer = RemoteConfigInitializer()

    /**
     * Each configure call reuses the same initializer instance held by this configurator.
     */
    override fun configure(context: Context) = remoteConfigInitializer.configure(context)
}
