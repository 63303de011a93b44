package com.quanerex.android.startupinitializer.application.scope

import android.app.Application
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.configuration.manager.SuspendConfigurable

/**
 * Applies Configurable with the given Application scope. The configuration is immediate.
 * @param application the application to pass through the configuration
 */
internal fun Configurable.configureWithConfigurable(application: Application) {
    // Runs on the caller's thread; exceptions from configure reach the caller.
    configure(application)
}

/**
 * Applies the given suspending configurable to this Application.
 * @param configurable the configuration to run with this application
 */
internal suspend fun Application.configureWithManager(configurable: SuspendConfigurable) {
    // Completes only when configure returns; its exceptions propagate.
    configurable.configure(this)
}
