/*
 * Fans out activity lifecycle events from the Application to a changing set of callbacks. A single
 * forwarding callback object is registered with the Application only while at least one listener
 * is held. addListener and removeListener change the set and the registered flag under one lock,
 * so the set change and the attach or detach decision happen together. Dispatch reads the
 * copy-on-write set without the lock, so a listener added or removed during a dispatch doesn't
 * disturb the iteration in progress. Each listener call is wrapped so that one throwing listener
 * doesn't stop the rest from being notified.
 */
package com.quanerex.android.argos.autoinstrumentation.instrumentors.activityLifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.quanerex.android.argos.logger.LogLevel
import com.quanerex.android.argos.logger.Logger
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Thread-safe manager for Activity lifecycle listeners
 * Automatically registers ActivityLifecycleCallbacks with Application when first listener is added
 * and unregisters when last listener is removed
 */
class ActivityLifecycleManager(private val application: Application) {
    /**
     * Pairs each set change with the matching register or unregister call; without it two threads
     * could both see registered as false and register the forwarder twice.
     */
    private val lock = ReentrantLock()
    /**
     * Set semantics mean adding the same listener twice keeps one entry, so it is notified once
     * and a single remove drops it; copy-on-write lets dispatch iterate a snapshot while other
     * threads modify the set.
     */
    private val listeners = CopyOnWriteArraySet<Application.ActivityLifecycleCallbacks>()

    /**
     * True exactly while activityCallbacks is attached to the Application, so registration and
     * unregistration each happen once per empty/non-empty transition.
     */
    @Volatile
    private var registered = false

    /**
     * One forwarding instance held in a field, because the Application must be given the same
     * object to unregister that it was given to register.
     */
    private val activityCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // Iterates a snapshot of the listeners; only Exception subclasses are caught, so an
            // Error thrown by a listener still propagates, and caught failures are logged only at
            // verbose level.
            listeners.forEach { listener ->
                try {
                    listener.onActivityCreated(activity, savedInstanceState)
                } catch (e: Exception) {
                    if (Logger.logLevel.allows(LogLevel.VERBOSE)) {
                        Logger.d("Error notifying activity created listener: ${e.message}")
                    }
                }
            }
        }

        override fun onActivityStarted(activity: Activity) {
            listeners.forEach { listener ->
                try {
                    listener.onActivityStarted(activity)
                } catch (e: Exception) {
                    if (Logger.logLevel.allows(LogLevel.VERBOSE)) {
                        Logger.d("Error notifying activity started listener: ${e.message}")
                    }
                }
            }
        }

        override fun onActivityResumed(activity: Activity) {
            listeners.forEach { listener ->
                try {
                    listener.onActivityResumed(activity)
                } catch (e: Exception) {
                    if (Logger.logLevel.allows(LogLevel.VERBOSE)) {
                        Logger.d("Error notifying activity resumed listener: ${e.message}")
                    }
                }
            }
        }

        override fun onActivityPaused(activity: Activity) {
            listeners.forEach { listener ->
                try {
                    listener.onActivityPaused(activity)
                } catch (e: Exception) {
                    if (Logger.logLevel.allows(LogLevel.VERBOSE)) {
                        Logger.d("Error notifying activity paused listener: ${e.message}")
                    }
                }
            }
        }

        override fun onActivityStopped(activity: Activity) {
            listeners.forEach { listener ->
                try {
                    listener.onActivityStopped(activity)
                } catch (e: Exception) {
                    if (Logger.logLevel.allows(LogLevel.VERBOSE)) {
                        Logger.d("Error notifying activity stopped listener: ${e.message}")
                    }
                }
            }
        }

        // Every listener receives the same outState bundle in turn, so values written by an
        // earlier listener are visible to later ones.
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            listeners.forEach { listener ->
                try {
                    listener.onActivitySaveInstanceState(activity, outState)
                } catch (e: Exception) {
                    if (Logger.logLevel.allows(LogLevel.VERBOSE)) {
                        Logger.d("Error notifying activity save instance state listener: ${e.message}")
                    }
                }
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            listeners.forEach { listener ->
                try {
                    listener.onActivityDestroyed(activity)
                } catch (e: Exception) {
                    if (Logger.logLevel.allows(LogLevel.VERBOSE)) {
                        Logger.d("Error notifying activity destroyed listener: ${e.message}")
                    }
                }
            }
        }
    }

    /**
     * Thread-safe registration of activity lifecycle listener
     */
    fun addListener(listener: Application.ActivityLifecycleCallbacks) {
        // Held across the add, the registration check and the logging, so the reported count
        // matches the state this call produced.
        lock.withLock {
            listeners.add(listener)

            // Register with Application if this is the first listener
            if (!registered && listeners.isNotEmpty()) {
                // Runs only on the first transition: adding A registers the forwarder, then adding
                // B sees registered as true and only logs the new total of 2.
                application.registerActivityLifecycleCallbacks(activityCallbacks)
                registered = true
                if (Logger.logLevel.allows(LogLevel.VERBOSE)) {
                    Logger.d("ActivityLifecycleCallbacks registered with application")
                }
            }

            if (Logger.logLevel.allows(LogLevel.VERBOSE)) {
                Logger.d("Activity lifecycle listener registered. Total listeners: ${listeners.size}")
            }
        }
    }

    /**
     * Thread-safe unregistration of activity lifecycle listener
     */
    fun removeListener(listener: Application.ActivityLifecycleCallbacks) {
        lock.withLock {
            // Removing a listener that isn't in the set changes nothing; if the set is then empty
            // and not registered, the check below does nothing either.
            listeners.remove(listener)
            if (Logger.logLevel.allows(LogLevel.VERBOSE)) {
                Logger.d("Activity lifecycle listener unregistered. Remaining listeners: ${listeners.size}")
            }

            // Unregister from Application when last listener is removed
            if (registered && listeners.isEmpty()) {
                // After this, a later addListener finds registered false and attaches the
                // forwarder again.
                application.unregisterActivityLifecycleCallbacks(activityCallbacks)
                registered = false
                if (Logger.logLevel.allows(LogLevel.VERBOSE)) {
                    Logger.d("ActivityLifecycleCallbacks unregistered from application")
                }
            }
        }
    }
}
