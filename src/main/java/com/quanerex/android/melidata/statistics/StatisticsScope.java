/*
 * Coroutine scope that runs work on the IO dispatcher under a supervisor job, so one child's
 * failure does not cancel its siblings. Uncaught exceptions go to StatisticsExceptionHandler.
 */
package com.quanerex.android.melidata.statistics;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class StatisticsScope implements CoroutineScope {

    public final StatisticsExceptionHandler exceptionHandler;

    public StatisticsScope() {
        CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
        this.exceptionHandler = new StatisticsExceptionHandler(key, this);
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
