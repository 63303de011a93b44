/*
 * Wraps a PerformanceTrace so the splash flow can receive it as a SplashDependency.
 */
package com.quanerex.android.startupinitializer.splash;

import com.quanerex.android.performance.traces.api.PerformanceTrace;

/**
 * Dependency to perform traces for SplashScreen.
 */
public final class SplashTracer implements SplashDependency {

    public final PerformanceTrace trace;

    public SplashTracer(PerformanceTrace trace) {
        this.trace = trace;
    }
}
