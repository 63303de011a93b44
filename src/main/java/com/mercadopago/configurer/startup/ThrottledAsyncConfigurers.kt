/*
 * Launches startup configurers through StartupScope while a shared Semaphore caps how many run at
 * once. The loop takes a permit before launching each item, and each wrapper decrements the shared
 * remaining counter and returns its permit when its work ends, even by exception. Once bypassed is
 * set, acquires and releases stop, which lets the watchdog lift the cap.
 */
package com.mercadopago.configurer.startup

import android.content.Context
import com.quanerex.android.configuration.manager.AsyncConfigurable
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.startupinitializer.application.scope.StartupScope
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.sync.Semaphore

internal suspend fun StartupScope.runThrottledAsync(
    configurers: List<BuyerQrModel>,
    bypassed: AtomicBoolean,
    semaphore: Semaphore,
    remaining: AtomicInteger,
) {
    configurers.forEach { configurable ->
        if (!bypassed.get()) semaphore.acquire()
        // ConfigurableItem goes through launchConfigurable as a blocking Configurable, and
        // FlowError goes through launchAsyncConfigurable as a suspending one.
        when (configurable) {
            is BuyerQrModel.ConfigurableItem -> launchConfigurable(
                object : Configurable {
                    override fun configure(ctx: Context) {
                        try {
                            configurable.configurable.configure(ctx)
                        } finally {
                            // Running this in finally means a throwing configurer still counts as
                            // done and frees its slot, so the loop cannot wait forever on it.
                            remaining.decrementAndGet()
                            if (!bypassed.get()) semaphore.release()
                        }
                    }
                },
                configurable.tag
            )
            is BuyerQrModel.FlowError -> launchAsyncConfigurable(
                ReleasingConfigurer(configurable.configurator, remaining, bypassed, semaphore),
                configurable.tag
            )
        }
    }
}

/**
 * The suspending counterpart of the inline wrapper above, with the same bookkeeping on completion.
 */
private class ReleasingConfigurer(
    private val delegate: AsyncConfigurable,
    private val remaining: AtomicInteger,
    private val bypassed: AtomicBoolean,
    private val semaphore: Semaphore
) : AsyncConfigurable {
    // Frees the throttle slot once the delegate is done, unless the watchdog already released all slots.
    override suspend fun configure(ctx: Context) {
        try {
            delegate.configure(ctx)
        } finally {
            remaining.decrementAndGet()
            if (!bypassed.get()) semaphore.release()
        }
    }
}
