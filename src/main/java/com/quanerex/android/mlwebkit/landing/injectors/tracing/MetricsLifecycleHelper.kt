package com.quanerex.android.mlwebkit.landing.injectors.tracing

/**
 * Follows the loading of a landing's page: started, finished, failed, and the end of the landing.
 */
interface MetricsLifecycleHelper {

    fun onStarted(url: String?)

    fun onFinished(url: String?)

    fun onError(url: String?)

    fun onCleared()
}
