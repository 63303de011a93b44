/*
 * Runs a Callable on a shared cached thread pool and waits at most two seconds, returning its
 * result or null on timeout.
 */
package com.quanerex.android.shippingaddress

import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

object TimedExecutor {
    private val executor: ExecutorService = Executors.newCachedThreadPool()
    fun callWithTimeout(callable: Callable<*>): Any? {
        val future = executor.submit(callable)
        var result: Any? = null
        try {
            result = future.get(2, TimeUnit.SECONDS)
        } catch (e: TimeoutException) {
            // cancel(true) interrupts the worker. Other exceptions from get, such as
            // ExecutionException, are not caught and propagate to the caller.
            future.cancel(true)
        }
        return result
    }
}
