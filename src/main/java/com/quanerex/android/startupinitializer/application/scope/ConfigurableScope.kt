package com.quanerex.android.startupinitializer.application.scope

import android.app.Application
import com.quanerex.android.configuration.manager.Configurable

/**
 * Where the application registers what it configures at start. Each configurable is configured
 * with the application as its context, in the order registered, and timed.
 */
interface ConfigurableScope {
    val application: Application

    /** Configures [configurable], known by [name] in the start timings. */
    fun register(configurable: Configurable, name: String)

    /** Configures [configurable], known by its class name. */
    fun register(configurable: Configurable) = register(configurable, configurable.javaClass.name)

    /** Registers [callbacks] with the application. */
    fun register(callbacks: Application.ActivityLifecycleCallbacks) {
        application.registerActivityLifecycleCallbacks(callbacks)
    }
}
