/*
 * Lazily builds one of two startup services for a StartupInitializer, with factoryId choosing
 * which one invoke returns. Each service gets a new coroutine scope on the default dispatcher that
 * carries the initializer's exception handler. The initializer's fields are read only when invoke
 * runs, not when the factory is built.
 */
package com.quanerex.android.startupinitializer.application;

import com.quanerex.android.performance.traces.api.Traces;
import com.quanerex.android.startupinitializer.application.scope.ScopeTrackerService;
import com.quanerex.android.startupinitializer.application.track.TrackProcessor;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CompletableDeferred;

public final class ServiceFactory implements Function0<Object> {
    public final int factoryId;
    public final StartupInitializer initializer;

    public ServiceFactory(StartupInitializer startupInitializer, int factoryId) {
        this.factoryId = factoryId;
        this.initializer = startupInitializer;
    }

    @Override
    public final Object invoke() {
        // Id 0 yields the scope tracker service; any other id, not only 1, yields the track
        // processor.
        switch (this.factoryId) {
            case 0:
                // The initializer's scope is added to this coroutine context, so it becomes part
                // of the tracker's scope.
                return new ScopeTrackerService(this.initializer.application, this.initializer.tracker, CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault().plus(this.initializer.scope).plus(this.initializer.exceptionHandler)));
            default:
                CompletableDeferred appScope = StartupInitializer.appScope;
                // Here the initializer's scope is passed as a separate argument instead of being
                // added to the context. The thirdTask value is read at this call and cast to
                // Boolean.
                return new TrackProcessor(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault().plus(this.initializer.exceptionHandler)), this.initializer.scope, Traces.INSTANCE, this.initializer.tracker, (Boolean) this.initializer.thirdTask.getValue());
        }
    }
}
