/*
 * Forwards memory-pressure and configuration-change callbacks from the Application to two separate
 * listener sets. One ComponentCallbacks2 object stays attached only while either set is non-empty.
 * The add and remove methods change a set and then, inside the same lock, call
 * registerWithApplication or unregisterFromApplication, which re-check both sets and the
 * registered flag. Dispatch iterates the copy-on-write sets without locking, and a failing
 * listener is logged at verbose level and skipped.
 */
package com.quanerex.android.argos.autoinstrumentation.instrumentors.componentCallback

import android.app.Application
import android.content.ComponentCallbacks2
import android.content.res.Configuration
import com.quanerex.android.argos.autoinstrumentation.instrumentors.ConfigurationListener
import com.quanerex.android.argos.autoinstrumentation.instrumentors.MemoryListener
import com.quanerex.android.argos.logger.LogLevel
import com.quanerex.android.argos.logger.Logger
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Consolidated thread-safe manager for both memory and configuration listeners
 * Automatically registers ComponentCallbacks2 with Application when first listener is added
 * and unregisters when all listeners are removed
 */
class ComponentCallbacksManager(private val application: Application) {
    /**
     * Shared by all four add and remove methods, so a change to either set and the resulting
     * attach or detach decision happen as one step.
     */
    private val lock = ReentrantLock()
    /**
     * onLowMemory and onTrimMemory go only to this set; configuration changes go only to the set
     * below.
     */
    private val memoryListeners = CopyOnWriteArraySet<MemoryListener>()
    private val configurationListeners = CopyOnWriteArraySet<ConfigurationListener>()

    /**
     * True exactly while componentCallbacks is attached, so attach and detach are not repeated.
     */
    @Volatile
    private var registered = false

    /**
     * Kept as one field so the same instance is passed to both registerComponentCallbacks and
     * unregisterComponentCallbacks.
     */
    private val componentCallbacks = object : ComponentCallbacks2 {
        override fun onConfigurationChanged(newConfig: Configuration) {
            configurationListeners.forEach { listener ->
                try {
                    listener.onConfigurationChanged(newConfig)
                } catch (e: Exception) {
                    if (Logger.logLevel.allows(LogLevel.VERBOSE)) {
                        Logger.d("Error notifying configuration listener: ${e.message}")
                    }
                }
            }
        }

        override fun onLowMemory() {
            memoryListeners.forEach { listener ->
                try {
                    listener.onLowMemory()
                } catch (e: Exception) {
                    if (Logger.logLevel.allows(LogLevel.VERBOSE)) {
                        Logger.d("Error notifying low memory listener: ${e.message}")
                    }
                }
            }
        }

        // The trim level is passed to each memory listener unchanged.
        override fun onTrimMemory(level: Int) {
            memoryListeners.forEach { listener ->
                try {
                    listener.onTrimMemory(level)
                } catch (e: Exception) {
                    if (Logger.logLevel.allows(LogLevel.VERBOSE)) {
                        Logger.d("Error notifying memory listener: ${e.message}")
                    }
                }
            }
        }
    }

    /**
     * Attaches only when not yet attached and at least one set has a listener; it takes no lock
     * itself, so the add methods call it while holding the lock.
     */
    fun registerWithApplication() {
        if (!registered && (memoryListeners.isNotEmpty() || configurationListeners.isNotEmpty())) {
            application.registerComponentCallbacks(componentCallbacks)
            registered = true
            if (Logger.logLevel.allows(LogLevel.VERBOSE)) {
                Logger.d("ComponentCallbacks registered with application")
            }
        }
    }

    fun unregisterFromApplication() {
        // Both sets must be empty: with one memory and one configuration listener, removing the
        // memory listener leaves the configuration set non-empty, so the callbacks stay attached.
        if (registered && memoryListeners.isEmpty() && configurationListeners.isEmpty()) {
            application.unregisterComponentCallbacks(componentCallbacks)
            registered = false
            if (Logger.logLevel.allows(LogLevel.VERBOSE)) {
                Logger.d("ComponentCallbacks unregistered from application")
            }
        }
    }

    /**
     * Thread-safe registration of configuration listener
     */
    fun addConfigurationListener(listener: ConfigurationListener) {
        lock.withLock {
            configurationListeners.add(listener)
            // Called after the add so the non-empty check sees the new listener.
            registerWithApplication()
            if (Logger.logLevel.allows(LogLevel.VERBOSE)) {
                Logger.d("Configuration listener registered. Total configuration listeners: ${configurationListeners.size}")
            }
        }
    }

    /**
     * Thread-safe registration of memory listener
     */
    fun addMemoryListener(listener: MemoryListener) {
        lock.withLock {
            memoryListeners.add(listener)
            registerWithApplication()
            if (Logger.logLevel.allows(LogLevel.VERBOSE)) {
                Logger.d("Memory listener registered. Total memory listeners: ${memoryListeners.size}")
            }
        }
    }

    /**
     * Thread-safe unregistration of configuration listener
     */
    fun removeConfigurationListener(listener: ConfigurationListener) {
        lock.withLock {
            configurationListeners.remove(listener)
            if (Logger.logLevel.allows(LogLevel.VERBOSE)) {
                Logger.d("Configuration listener unregistered. Remaining configuration listeners: ${configurationListeners.size}")
            }
            // Called after the remove so the emptiness check reflects the shrunken set.
            unregisterFromApplication()
        }
    }

    /**
     * Thread-safe unregistration of memory listener
     */
    fun removeMemoryListener(listener: MemoryListener) {
        lock.withLock {
            memoryListeners.remove(listener)
            if (Logger.logLevel.allows(LogLevel.VERBOSE)) {
                Logger.d("Memory listener unregistered. Remaining memory listeners: ${memoryListeners.size}")
            }
            unregisterFromApplication()
        }
    }
}
