package com.quanerex.android.signup_router.signup_router.errorhandling

import android.content.Context
import android.os.Bundle
import com.quanerex.android.commons.data.dispatcher.Dispatcher
import com.quanerex.android.commons.data.dispatcher.Subscriber
import com.quanerex.android.signup_router.signup_router.scheduling.DefaultSchedulerProvider
import com.quanerex.android.signup_router.signup_router.scheduling.SchedulerProvider2
import com.quanerex.android.signup_router.signup_router.tracking.trackRetryFlowError
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class SROBaseErrorRetrySubscriber : Subscriber {

    /**
     * Thread-safe reference to the context to prevent memory leaks.
     * Uses applicationContext to ensure memory safety.
     */
    var contextRef: WeakReference<Context>? = null

    /**
     * Contextual parameter passed to the retry action.
     */
    private var contextual: String? = null

    /**
     * Synchronization lock for thread-safe access to shared state.
     * All subscribe/unsubscribe operations must be synchronized.
     */
    val lock = Any()

    /**
     * Atomic flag to track subscription state.
     * Prevents double subscription and ensures proper cleanup.
     */
    private val subscribed = AtomicBoolean(false)

    /**
     * Atomic flag to prevent concurrent event processing.
     * Thread-safe guard for event handling.
     */
    private val eventInProgress = AtomicBoolean(false)

    /**
     * Scheduler provider for async operations.
     * Can be injected via builder.
     */
    var schedulerProvider: SchedulerProvider2 = DefaultSchedulerProvider()
        protected set

    /**
     * Resets all state to initial values.
     * Must be called within synchronized block.
     */
    private fun resetState() {
        // Clearing eventInProgress here also releases the onEvent guard, so the next subscription
        // can take an event.
        contextRef = null
        contextual = null
        schedulerProvider = DefaultSchedulerProvider()
        subscribed.set(false)
        eventInProgress.set(false)
    }

    /**
     * Template method - base implementation with retry logic.
     * Final to prevent override. Delegates to executeRetryAction() for subclass-specific retry logic.
     * bundle Retry event data from Dispatcher
     */
    final override fun onEvent(bundle: Bundle) {
        // Capture state within synchronized block, then execute outside
        val retryParams = synchronized(lock) {
            // Thread-safe guard against concurrent event processing
            if (!eventInProgress.compareAndSet(false, true)) return

            // A collected context still unsubscribes and releases the guard, so the event is
            // dropped rather than left pending.
            val ref = contextRef?.get() ?: run {
                // Context was garbage collected
                unsubscribe()
                null
            }

            // contextual and the provider are read before unsubscribe(), because resetState()
            // nulls and replaces them.
            ref?.let { context ->
                val ctx = contextual
                val provider = schedulerProvider
                // Unsubscribe before async operation
                unsubscribe()
                Triple(context, ctx, provider)
            }
        } ?: return  // Exit early if context was null

        // Execute async work outside synchronized block to avoid blocking
        CoroutineScope(retryParams.third.uiDispatcher()).launch {
            executeRetryAction(retryParams.first, retryParams.second)
        }
    }

    /**
     * Abstract method for subclass-specific retry logic.
     * context Application context (guaranteed non-null)
     * contextual Contextual parameter from builder
     */
    abstract suspend fun executeRetryAction(context: Context, contextual: String?)

    /**
     * Returns the Dispatcher topic for this subscriber.
     * Must be implemented by subclasses.
     */
    abstract fun getTopic(): String

    /**
     * Returns the tracking name for error reporting.
     * Must be implemented by subclasses.
     */
    abstract fun getTrackingName(): String

    /**
     * Thread-safe unsubscribe with proper cleanup.
     * Unsubscribes from Dispatcher and clears all references.
     */
    fun unsubscribe() {
        // The lock is reentrant, so onEvent can call this while already holding it.
        synchronized(lock) {
            // getAndSet makes Dispatcher.unsubscribe run at most once per subscription; state is
            // reset either way.
            if (subscribed.getAndSet(false)) {
                Dispatcher.unsubscribe(getTopic(), this)
            }
            resetState()
        }
    }

    open class SubscriptionBuilder(
        internal val subscriber: SROBaseErrorRetrySubscriber
    ) {
        internal var context: Context? = null
        internal var contextual: String? = null
        internal var schedulerProvider: SchedulerProvider2 = DefaultSchedulerProvider()

        /**
         * Subscribes the subscriber to the Dispatcher event bus.
         * Thread-safe operation using synchronized blocks.
         * Context memory safety using WeakReference with ApplicationContext.
         * Prevents double subscription with AtomicBoolean.
         */
        fun subscribe(): Boolean {
            // With no context, nothing is stored: the failure is tracked and false is returned.
            val currentContext = context ?: run {
                subscriber.getTrackingName().trackRetryFlowError()
                return false
            }

            // Normalize contextual parameter
            val normalizedContextual = contextual?.takeIf { it.isNotBlank() }

            // State is overwritten even when already subscribed, so the latest context, contextual
            // and provider win.
            return synchronized(subscriber.lock) {
                // Store state
                subscriber.contextRef = WeakReference(currentContext.applicationContext)
                subscriber.contextual = normalizedContextual
                subscriber.schedulerProvider = schedulerProvider
                // Re-subscribing clears the guard, so a new event is accepted after this call.
                subscriber.eventInProgress.set(false)

                // Subscribe if not already subscribed
                if (subscriber.subscribed.compareAndSet(false, true)) {
                    val success = Dispatcher.subscribe(subscriber.getTopic(), subscriber)
                    if (!success) {
                        // Rolls the flag back so a later subscribe() retries; the stored state
                        // stays in place.
                        subscriber.subscribed.set(false)
                    }
                    success
                } else {
                    // Already subscribed, return true
                    true
                }
            }
        }
    }
}
