/*
 * Fans each posted Bundle out to every registered EventListener2 and picks a thread for each
 * subscriber from its threadMode. Subscribers live in a copy-on-write set that is shared across
 * threads. The two executors in the companion are shared by all dispatcher instances. An exception
 * thrown by one subscriber is reported and does not stop delivery to the others.
 */
package com.quanerex.android.data_dispatcher.core.base

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.data_dispatcher.core.EventDispatcher
import com.quanerex.android.data_dispatcher.core.EventListener2
import com.quanerex.android.data_dispatcher.core.ThreadMode
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executor
import java.util.concurrent.Executors

open class BaseEventDispatcher : EventDispatcher {
    @VisibleForTesting
    val subscribers: MutableSet<EventListener2> = CopyOnWriteArraySet()

    /**
     * The dispatcher counts as stale once its last subscriber has unregistered.
     */
    override fun isStale(): Boolean = subscribers.isEmpty()

    override fun process(bundle: Bundle) {
        subscribers.forEach { subscriber ->
            when (subscriber.threadMode()) {
                ThreadMode.MAIN -> {
                    // When already on the main thread, the event is delivered synchronously
                    // instead of being posted to a later looper message.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        safeInvokeSubscriber(subscriber, bundle)
                    } else {
                        EXECUTOR_MAIN.execute {
                            safeInvokeSubscriber(subscriber, bundle)
                        }
                    }
                }
                ThreadMode.BACKGROUND -> EXECUTOR_BACKGROUND.execute {
                    safeInvokeSubscriber(subscriber, bundle)
                }
                ThreadMode.CALLER -> safeInvokeSubscriber(subscriber, bundle)
            }
        }
    }

    /**
     * Because this is a set, adding the same listener twice returns false and keeps a single
     * entry.
     */
    override fun register(subscriber: EventListener2) = subscribers.add(subscriber)

    override fun unregister(subscriber: EventListener2) = subscribers.remove(subscriber)

    private fun safeInvokeSubscriber(subscriber: EventListener2, bundle: Bundle) {
        try {
            subscriber.onEvent(bundle)
        } catch (e: Exception) {
            // If some of the subscriber throws an exception, it shouldn't stop the flow
            DataDispatcher.reportError(e)
        }
    }

    companion object {
        private val EXECUTOR_BACKGROUND: Executor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Executors.newWorkStealingPool() else Executors.newCachedThreadPool()

        private val EXECUTOR_MAIN: Executor = MainThreadExecutor()

        private class MainThreadExecutor : Executor {
            private val handler = Handler(Looper.getMainLooper())

            override fun execute(command: Runnable) {
                handler.post(command)
            }
        }
    }
}
