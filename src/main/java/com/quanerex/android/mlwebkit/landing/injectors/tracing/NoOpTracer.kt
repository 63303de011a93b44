package com.quanerex.android.mlwebkit.landing.injectors.tracing

/**
 * The tracer used while web view performance tracing is off: it records nothing.
 */
class NoOpTracer : MetricsLifecycleHelper {

    override fun onStarted(url: String?) = Unit

    override fun onFinished(url: String?) = Unit

    override fun onError(url: String?) = Unit

    override fun onCleared() = Unit
}
