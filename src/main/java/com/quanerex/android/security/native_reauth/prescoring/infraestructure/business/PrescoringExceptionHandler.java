/*
 * Coroutine exception handler for prescoring work. When a coroutine using it fails, it reports the
 * screen name, action name, throwable and start time through PrescoringTracker.trackError, then
 * cancels the Job found in the failing context. The tracker is reached through the
 * PreScoringBusiness passed in at construction.
 */
package com.quanerex.android.security.native_reauth.prescoring.infraestructure.business;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import com.quanerex.android.security.native_reauth.prescoring.infraestructure.track.PrescoringTracker;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.JobKt;

public final class PrescoringExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final PreScoringBusiness dependencies;
    public final String screenName;
    public final String actionName;
    public final long startTime;

    /**
     * The key passed to super is how the coroutine context finds this element. startTime goes to
     * the tracker unchanged.
     */
    public PrescoringExceptionHandler(CoroutineExceptionHandler.Key key, PreScoringBusiness preScoringBusiness, String screenName, String actionName, long startTime) {
        super(key);
        this.dependencies = preScoringBusiness;
        this.screenName = screenName;
        this.actionName = actionName;
        this.startTime = startTime;

    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        // getClass() throws NullPointerException if the tracker is null, before any tracking runs.
        this.dependencies.tracker.getClass();
        PrescoringTracker.trackError(this.screenName, this.actionName, th, this.startTime);
        // Runs after tracking, so the error is recorded before the context's Job is cancelled with
        // no explicit cause.
        JobKt.cancel(coroutineContext, null);
    }

}
