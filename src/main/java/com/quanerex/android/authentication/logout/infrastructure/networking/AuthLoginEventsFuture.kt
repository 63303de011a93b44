/*
 * Subscribes to "auth_event_topic" as soon as it is built and reports the login outcome through
 * the Future interface. A success event unsubscribes, sets isDone and releases the latch, so
 * blocked get calls return true. Any other event, including one with no type, unsubscribes and
 * passes an error to the callback without releasing the latch. After that, only cancel or a timed
 * get ends the wait. Calling cancel releases the latch without setting isDone, so get then returns
 * false.
 */
package com.quanerex.android.authentication.logout.infrastructure.networking

import android.os.Bundle
import com.quanerex.android.authentication.logout.data.interfaces.LogoutCallback
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.data_dispatcher.core.EventListener2
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

internal class AuthLoginEventsFuture constructor(
    private val callback: LogoutCallback
) : EventListener2, Future<Boolean> {

    private val dataDispatcher = DataDispatcher

    /**
     * This one-shot gate is released by either triggerSuccess or cancel, whichever runs first; a
     * second countDown has no effect.
     */
    private val countDownLatch: CountDownLatch = CountDownLatch(1)

    private var isCancelled: Boolean = false

    private var isDone: Boolean = false

    init {
        subscribeDataDispatcher()
    }

    private fun subscribeDataDispatcher() = dataDispatcher.subscribe(
        "auth_event_topic",
        this
    )

    private fun unsubscribeDataDispatcher() = dataDispatcher.unsubscribe(
        "auth_event_topic",
        this
    )

    private fun triggerSuccess() {
        unsubscribeDataDispatcher()
        isDone = true
        countDownLatch.countDown()
    }

    private fun triggerFailure() {
        unsubscribeDataDispatcher()
        // The latch is left untouched here, so an untimed get stays blocked after a failure event.
        callback.failure(Error(LOGIN_CANCELLED_ERROR))
    }

    override fun onEvent(bundle: Bundle) {
        val eventType: String? = bundle.getString(LOGIN_EVENT_TYPE_KEY)

        when (eventType) {
            // Both success event types end the wait with a true result.
            LOGIN_SUCCESS, SCOPED_AUTH_SUCCESS -> triggerSuccess()
            // Cancel events and unknown or missing types take the same failure path.
            LOGIN_CANCELLED, SCOPED_AUTH_CANCELLED -> triggerFailure()
            else -> triggerFailure()
        }
    }

    override fun threadMode(): ThreadMode = ThreadMode.CALLER

    override fun engineClass(): Class<*> = BaseEventDispatcher::class.java

    // Until here are the listener related code

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        countDownLatch.countDown()
        this.isCancelled = true
        return true
    }

    override fun isCancelled(): Boolean = isCancelled

    override fun isDone(): Boolean = isDone

    override fun get(): Boolean {
        countDownLatch.await()
        // Only triggerSuccess sets isDone, so a get that returns because of cancel yields false.
        return isDone
    }

    override fun get(value: Long, timeUnit: TimeUnit?): Boolean {
        // The boolean returned by await is ignored. If the timeout runs out, the result is false
        // unless a success event arrived first.
        countDownLatch.await(value, timeUnit)
        return isDone
    }

    companion object {
        private const val LOGIN_CANCELLED = "login_cancelled"
        private const val LOGIN_SUCCESS = "login_success"
        private const val SCOPED_AUTH_CANCELLED = "scoped_auth_cancelled"
        private const val SCOPED_AUTH_SUCCESS = "scoped_auth_success"
        private const val LOGIN_EVENT_TYPE_KEY = "event_type"
        private const val LOGIN_CANCELLED_ERROR =
            "AuthLoginEventsFuture: Login process was cancelled."
    }
}
