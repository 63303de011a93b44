package com.quanerex.android.navigation_core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Executes all observers in parallel using async/awaitAll.
 * Observer failures are isolated and do not propagate.
 *
 * @param observers The observers to execute
 * @param route The target route for observer context
 * @param context The navigation context
 * @param tracker Optional analytics tracker for observer execution events
 */
private suspend fun CoroutineScope.executeObservers(
    observers: List<InterceptorObserver>,
    route: Route,
    context: NavigationContext,
    tracker: Tracker2?
) {
    // Starts one async per observer, and awaitAll suspends until every one finishes. Observers run
    // concurrently, so none may depend on another's effects.
    observers.map { observer ->
        async {
            val observerName = observer.name
            val startTime = System.nanoTime()
            try {
                observer.afterInterception(route, context)
            } catch (e: Exception) {
                // Observer failures are ignored
            }
            // Integer division truncates, so 2,499,999 ns is reported as 2 ms.
            val executionTimeMs = ((System.nanoTime() - startTime) / 1_000_000).toInt()

            // Sent even when the observer threw, and the result is always reported as "proceed".
            tracker?.trackEvent(
                "navigation_core_interceptor_executed",
                mapOf(
                    "navigation_source" to "v2",
                    "interceptor_name" to observerName,
                    "interceptor_type" to "after",
                    "interceptor_result" to "proceed",
                    "execution_time_ms" to executionTimeMs
                )
            )
        }
    }.awaitAll()
}
