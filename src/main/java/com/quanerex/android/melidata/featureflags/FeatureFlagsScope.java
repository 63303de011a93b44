/*
 * Coroutine scope that runs work on the IO dispatcher under a supervisor job, so one child's
 * failure does not cancel its siblings. Uncaught exceptions go to FeatureFlagsExceptionHandler.
 */
package com.quanerex.android.melidata.featureflags;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class FeatureFlagsScope implements CoroutineScope {

    public final FeatureFlagsExceptionHandler exceptionHandler;

    public FeatureFlagsScope() {
        CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
        this.exceptionHandler = new FeatureFlagsExceptionHandler(key, this);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        // Each call builds a fresh SupervisorJob, so coroutines launched at different times share
        // no parent job.
        return Dispatchers.getIO()
                .plus(SupervisorKt.SupervisorJob(null))
                .plus(exceptionHandler);
    }

}
