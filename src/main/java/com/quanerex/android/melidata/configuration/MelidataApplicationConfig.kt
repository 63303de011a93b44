/*
 * Links the tracker to the process lifecycle. configure registers this object for component
 * callbacks and adds it once as a process lifecycle observer. onStateChanged then sends every
 * process start, and stops that are throttled, to the shared MeliDataTracker instance. The memory
 * and configuration callbacks are accepted and ignored, and exceptions in each step are caught and
 * dropped.
 */
package com.quanerex.android.melidata.configuration

import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.melidata.MeliDataTracker

public class MelidataApplicationConfig : ComponentCallbacks2, LifecycleEventObserver, Configurable {

    private var configured = false

    /**
     * Time in epoch milliseconds of the last stop that was reported. Its start value of 0 means
     * the first stop always passes the lapse check.
     */
    private var lastBackgroundTime: Long = 0

    val priority: Int
        get() = 7

    override fun onConfigurationChanged(newConfig: Configuration) = Unit

    override fun onLowMemory() = Unit

    override fun onTrimMemory(level: Int) = Unit

    override fun configure(context: Context) {
        context.registerComponentCallbacks(this)
        // The flag stops the observer from being added twice. It is set only after addObserver
        // returns, so a failed attempt is tried again on the next configure call.
        if (!configured) {
            try {
                ProcessLifecycleOwner.get().lifecycle.addObserver(this@MelidataApplicationConfig)
                configured = true
            } catch (e: Exception) {
                e.message
            }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        try {
            when (event) {
                // Starts are sent on without any throttling, unlike ON_STOP.
                Lifecycle.Event.ON_START -> {
                    try {
                        MeliDataTracker.INSTANCE.onApplicationForeground()
                    } catch (e: Exception) {
                        e.message
                    }
                }
                Lifecycle.Event.ON_STOP -> {
                    try {
                        val currentTime = System.currentTimeMillis()
                        // Stops less than 1000 ms after the last reported stop are dropped. With
                        // lastBackgroundTime at 10_000, a stop at 10_500 is ignored, while one at
                        // 11_000 is reported and becomes the new reference.
                        if (currentTime - lastBackgroundTime >= BACKGROUND_EVENT_LAPSE) {
                            lastBackgroundTime = currentTime
                            MeliDataTracker.INSTANCE.onApplicationBackground()
                        }
                    } catch (e: Exception) {
                        e.message
                    }
                }
                else -> Unit
            }
        } catch (e: Exception) {
            e.message
        }
    }

    private companion object {
        const val BACKGROUND_EVENT_LAPSE = 1000L
    }
}
