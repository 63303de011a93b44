package com.quanerex.android.mlwebkit.landing.injectors.tracing

/**
 * Marks where a landing picks its tracer (PerformanceTracer or NoOpTracer); it holds no state.
 */
class TracingInjector
